/*
 * Wraps content in a Material Surface colored by the selected preset, so changing colorPresetState
 * recolors everything inside it.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo

@Composable
fun ContentSurface(colorPresetState: MutableState<ColorsInfo>, content: @Composable () -> Unit) {
    val backgroundColor = colorPresetState.value.backgroundColor ?: MaterialTheme.colors.surface
    // As in the preset list, null colors fall back to the theme surface color and its matching
    // content color.
    val contentColor = colorPresetState.value.contentColor ?: contentColorFor(backgroundColor = MaterialTheme.colors.surface)
    Surface(
        color = backgroundColor,
        contentColor = contentColor,
        content = content,
    )
}
