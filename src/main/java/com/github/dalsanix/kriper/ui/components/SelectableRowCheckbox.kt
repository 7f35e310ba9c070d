package com.github.dalsanix.kriper.ui.components

import androidx.compose.material.Checkbox
import androidx.compose.runtime.Composable

/**
 * A checkbox followed by content; the whole row is clickable.
 */
@Composable
fun SelectableRowCheckbox(
    checked: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit
) = SelectableRow(onClick, { Checkbox(checked = checked, onCheckedChange = { onClick() }) }, content)
