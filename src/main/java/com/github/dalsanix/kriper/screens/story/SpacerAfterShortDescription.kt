/*
 * Inserts a smaller blank vertical gap into a stacked layout. Changing its height moves everything
 * laid out after it.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SpacerAfterShortDescription() {
    // This gap is 8.dp, half the 16.dp used by most sibling spacers here.
    Spacer(Modifier.fillMaxWidth().height(8.dp))
}
