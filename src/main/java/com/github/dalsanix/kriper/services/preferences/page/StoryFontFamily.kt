/*
 * Offers the story fonts as a persisted choice, loading each bundled font from an app resource.
 * "default" comes first, so a missing or unknown id falls back to FontFamily.Default.
 */
package com.github.dalsanix.kriper.services.preferences.page

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.services.preferences.PreferencesChoice
import com.github.dalsanix.kriper.services.preferences.PreferencesStringValue

class StoryFontFamily(preferencesValue: PreferencesStringValue) : PreferencesChoice<FontInfo>(
    preferencesValue,
    listOf(
        FontInfo("default", "Стандартный", FontFamily.Default),
        FontInfo("lora", "Lora", FontFamily(Font(R.font.loraregular))),
        FontInfo("alegreya_sc", "Alegreya SC", FontFamily(Font(R.font.alegreyascregular))),
        FontInfo("philosopher", "Philosopher", FontFamily(Font(R.font.philosopherregular))),
    ),
    FontInfo::id,
) {
    /**
     * Copies the map's values into a new list, in declaration order.
     */
    val availableFonts: List<FontInfo> get() = choices.values.toList()
}
