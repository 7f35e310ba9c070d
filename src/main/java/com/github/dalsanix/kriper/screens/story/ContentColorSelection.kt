/*
 * Shows a bold heading and then one radio row for each preset in the page preferences' story
 * content color presets, and writes the chosen preset into the caller-owned colorPresetState. Each
 * row previews its preset by drawing the title in the preset's own colors, using theme surface
 * colors wherever a preset leaves one unset. ContentSurface reads the same state, so a click here
 * recolors that surface on the next recomposition.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.github.dalsanix.kriper.ui.components.SelectableRowRadio

@Composable
fun ContentColorSelection(
    colorPresetState: MutableState<ColorsInfo>
) {
    val preferences = rememberPreferences()
    val pagePreferences = preferences.pagePreferences
    val availableColorPresets = pagePreferences.storyContentColorPreset.availableColorPresets

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            Text(text = "Выбор цветов", fontWeight = FontWeight.Bold)
        }
        // A row counts as selected only when its map key equals the id of the current state value,
        // so keys and ColorsInfo ids must agree or no row shows as selected.
        availableColorPresets.forEach { (key, value) ->
            val isSelected = key == colorPresetState.value.id

            SelectableRowRadio(
                isSelected = isSelected,
                onClick = {
                    colorPresetState.value = value
                },
            ) {
                val title = value.title
                val background = value.backgroundColor ?: MaterialTheme.colors.surface
                // A null contentColor falls back to the theme's content color for surface, which
                // is derived from surface and not from this preset's background.
                val contentColor = value.contentColor ?: contentColorFor(backgroundColor = MaterialTheme.colors.surface)
                Text(
                    modifier = Modifier
                        .background(background)
                        .padding(horizontal = 8.dp, vertical = 0.dp),
                    text = title,
                    color = contentColor
                )
            }
        }
    }
}
