/*
 * Provides the share icon placed in the share button of the story's share row.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable

@Composable
internal fun ShareStoryIcon() {
    // Screen readers announce this Russian label, meaning "share the story", for the icon.
    Icon(Icons.Filled.Share, "Поделиться историей")
}
