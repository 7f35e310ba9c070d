/*
 * Inserts a blank vertical gap into a stacked layout. Changing its height moves everything laid
 * out after it.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun SpacerAfterStoryContent() {
    // The spacer draws nothing and only reserves a 16.dp gap across the full width.
    Spacer(Modifier.fillMaxWidth().height(16.dp))
}
