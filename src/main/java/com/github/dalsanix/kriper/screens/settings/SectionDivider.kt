/*
 * Draws the horizontal line that separates settings sections.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun SectionDivider() {
    Divider(
        modifier = Modifier
            .fillMaxSize()
            .padding(vertical = 8.dp)
    )
}
