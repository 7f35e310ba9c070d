/*
 * Provides the icon for the control that resets the story's font size.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.YoutubeSearchedFor
import androidx.compose.runtime.Composable

@Composable
internal fun ResetFontSizeIcon() {
    // The Russian accessibility label means "reset font size", whatever the icon glyph suggests
    // visually.
    Icon(Icons.Filled.YoutubeSearchedFor, "Сбросить размер шрифта")
}
