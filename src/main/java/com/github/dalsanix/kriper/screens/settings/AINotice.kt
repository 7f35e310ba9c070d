/*
 * Shows a text button labelled "AI usage" in Russian that calls navigateToAIPowers when pressed.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun AINotice(navigateToAIPowers: () -> Unit) {
    TextButton(
        onClick = navigateToAIPowers
    ) {
        Text("Использование AI")
    }
}
