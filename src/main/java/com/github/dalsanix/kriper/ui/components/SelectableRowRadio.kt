/*
 * Builds selectable rows from one shared layout. SelectableRow puts a control before the content
 * in a full-width clickable row, and the radio variant supplies a RadioButton wired to the same
 * onClick.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.RadioButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A radio button followed by content; the whole row is clickable.
 */
@Composable
fun SelectableRowRadio(
    isSelected: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) = SelectableRow(onClick, { RadioButton(selected = isSelected, onClick = onClick) }, content)

/**
 * A control followed by content; the whole row is clickable.
 */
@Composable
internal fun SelectableRow(
    onClick: () -> Unit,
    control: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    // clickable comes before padding, so taps on the 8 dp side margins also count as clicks.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The control handles its own click, so tapping either the control or the row runs onClick
        // once.
        control()
        content()
    }
}
