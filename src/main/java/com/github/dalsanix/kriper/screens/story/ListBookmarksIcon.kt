/*
 * Provides the bookmarks icon for the button that opens the bookmark list from the story screen.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmarks
import androidx.compose.runtime.Composable

@Composable
internal fun ListBookmarksIcon() {
    // The Russian text is the screen-reader label, meaning "open this story's bookmark list".
    Icon(Icons.Filled.Bookmarks, "Открыть список закладок для этой истории")
}
