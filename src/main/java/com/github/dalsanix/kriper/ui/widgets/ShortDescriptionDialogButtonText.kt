/*
 * Shared content for a dialog button in a row scope, showing one fixed label.
 */
package com.github.dalsanix.kriper.ui.widgets

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

val ShortDescriptionDialogButtonText: @Composable RowScope.() -> Unit = {
    Text(text = "Отлично")
}
