/*
 * Groups the reading-page settings on the shared file: the font size as an int, and the story
 * color preset and font family as choices stored by id.
 */
package com.github.dalsanix.kriper.services.preferences.page

import android.content.SharedPreferences
import com.github.dalsanix.kriper.services.preferences.PreferencesIntValue
import com.github.dalsanix.kriper.services.preferences.stringValue

class PagePreferences(sharedPreferences: SharedPreferences) {
    val fontSize = FontSize(object : PreferencesIntValue {
        private val FONT_SIZE = "FONT_SIZE"
        override fun write(value: Int) {
            sharedPreferences.edit().putInt(FONT_SIZE, value).apply()
        }
        // With no stored size, the caller's default is returned.
        override fun read(defaultValue: Int): Int = sharedPreferences.getInt(FONT_SIZE, defaultValue)
    })

    val storyContentColorPreset = StoryContentColorPreset(sharedPreferences.stringValue("STORY_CONTENT_COLOR_PRESET"))

    val fontFamily = StoryFontFamily(sharedPreferences.stringValue("STORY_FONT_FAMILY"))
}
