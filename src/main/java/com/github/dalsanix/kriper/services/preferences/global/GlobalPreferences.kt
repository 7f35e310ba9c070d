/*
 * Groups the app-wide settings on the shared file: a hide-read-stories flag, the theme and
 * list-order choices stored by enum name, and the once-per-install runner.
 */
package com.github.dalsanix.kriper.services.preferences.global

import android.content.SharedPreferences
import com.github.dalsanix.kriper.services.preferences.PreferencesBooleanValue
import com.github.dalsanix.kriper.services.preferences.PreferencesChoice
import com.github.dalsanix.kriper.services.preferences.sorting.PageMetaSorter
import com.github.dalsanix.kriper.services.preferences.stringValue

class GlobalPreferences(sharedPreferences: SharedPreferences) {
    /**
     * The boolean is adapted inline, and a missing key gives the caller's default.
     */
    val hideReadStories = HideReadStories(object : PreferencesBooleanValue {
        private val HIDE_READ_STORIES = "HIDE_READ_STORIES"
        override fun write(value: Boolean) {
            sharedPreferences.edit().putBoolean(HIDE_READ_STORIES, value).apply()
        }
        override fun read(defaultValue: Boolean): Boolean =
            sharedPreferences.getBoolean(HIDE_READ_STORIES, defaultValue)
    })

    /**
     * Values are stored by enum name, so renaming a ThemeIdentifier entry leaves the saved value
     * unknown and the choice falls back to AUTO, the first entry.
     */
    val themeSelection = PreferencesChoice(
        sharedPreferences.stringValue("THEME"), ThemeIdentifier.entries, ThemeIdentifier::name
    )

    /**
     * The order last chosen in any sortable list.
     */
    val pageMetaSorting = PreferencesChoice(
        sharedPreferences.stringValue("PAGE_META_SORTING"), PageMetaSorter.entries, PageMetaSorter::name
    )

    val oneTimeRunners = OneTimeRunners(sharedPreferences)
}
