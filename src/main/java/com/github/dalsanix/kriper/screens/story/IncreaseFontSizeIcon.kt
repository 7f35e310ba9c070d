/*
 * Provides the zoom-in icon for the control that makes the story's text larger.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ZoomIn
import androidx.compose.runtime.Composable

@Composable
internal fun IncreaseFontSizeIcon() {
    // The Russian accessibility label means "increase font size", the counterpart of the zoom-out
    // label.
    Icon(Icons.Filled.ZoomIn, "Увеличить размер шрифта")
}
