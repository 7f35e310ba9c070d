/*
 * Two composables each draw an empty full-width spacer that adds a fixed vertical gap, 8 dp or 16
 * dp, between stacked items.
 */
package com.github.dalsanix.kriper.screens.home

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HomeHorizontalSpacerSmall() {
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(8.dp)
    )
}

@Composable
fun HomeHorizontalSpacerLarge() {
    // Same as the small spacer except the height, which is doubled from 8 dp to 16 dp.
    Spacer(
        Modifier
            .fillMaxWidth()
            .height(16.dp)
    )
}
