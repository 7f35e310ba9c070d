/*
 * Provides the zoom-out icon for the control that makes the story's text smaller.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ZoomOut
import androidx.compose.runtime.Composable

@Composable
internal fun DecreaseFontSizeIcon() {
    // The Russian accessibility label means "decrease font size" and is announced by screen
    // readers.
    Icon(Icons.Filled.ZoomOut, "Уменьшить размер шрифта")
}
