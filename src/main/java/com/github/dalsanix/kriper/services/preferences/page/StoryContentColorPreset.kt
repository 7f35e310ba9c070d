/*
 * Offers the story color presets as a persisted choice. "theme" comes first, so a missing or
 * unknown stored id falls back to the theme's own colors.
 */
package com.github.dalsanix.kriper.services.preferences.page

import androidx.compose.ui.graphics.Color
import com.github.dalsanix.kriper.services.preferences.PreferencesChoice
import com.github.dalsanix.kriper.services.preferences.PreferencesStringValue

class StoryContentColorPreset(preferencesValue: PreferencesStringValue) : PreferencesChoice<ColorsInfo>(
    preferencesValue,
    listOf(
        ColorsInfo("theme", "Как в теме", null, null),
        ColorsInfo("sepia", "Сепия", Color(0xFFF4ECD8), Color(0xFF5B4636)),
        ColorsInfo("night", "Ночь", Color(0xFF1B1B1B), Color(0xFFB5B5B5)),
        ColorsInfo("contrast", "Контраст", Color.White, Color.Black),
    ),
    ColorsInfo::id,
) {
    /**
     * The presets keyed by id, in list order.
     */
    val availableColorPresets: Map<String, ColorsInfo> get() = choices
}
