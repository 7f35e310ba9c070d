/*
 * Draws a font picker with one radio row per font, using the font list read from the page
 * preferences. The current choice is compared by id against the caller's MutableState, and a click
 * writes the whole FontInfo into that state. Nothing here stores the choice anywhere else.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.github.dalsanix.kriper.services.preferences.page.FontInfo
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.ui.components.SelectableRowRadio

/**
 * Lists every available font as a radio row, each title drawn in its own font; choosing one
 * replaces the font in the shared state.
 */
@Composable
fun FontFamilySelection(fontInfoState: MutableState<FontInfo>) {
    // Read at every composition, and the list's order is the display order.
    val availableFonts = rememberPreferences().pagePreferences.fontFamily.availableFonts

    Column(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "Выбор шрифта",
            modifier = Modifier.padding(horizontal = 16.dp),
            fontWeight = FontWeight.Bold
        )
        // Selection is compared by id, not by instance, so an equal-id FontInfo still shows as
        // selected. Exactly one row is marked only when the ids are unique.
        availableFonts.forEach { fontInfo ->
            SelectableRowRadio(
                isSelected = fontInfo.id == fontInfoState.value.id,
                onClick = { fontInfoState.value = fontInfo },
            ) {
                Text(text = fontInfo.title, fontFamily = fontInfo.fontFamily)
            }
        }
    }
}
