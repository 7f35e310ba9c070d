/*
 * Renders a text button that hands navigation to the caller-supplied navigateToAbout callback.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun LegalWarningButton(navigateToAbout: () -> Unit) {
    TextButton(
        onClick = navigateToAbout
    ) {
        Text("Юридическое предупреждение")
    }
}
