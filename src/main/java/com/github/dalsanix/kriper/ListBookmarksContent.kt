package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.listbookmarks.ListBookmarks

/**
 * Shows the bookmark list with null first; back and open go through the given navigation.
 */
@Composable
fun ListBookmarksContent(navigation: Navigation) {
    ListBookmarks(
        null,
        ListBookmarksBack(navigation),
        ListBookmarksOpen(navigation)
    )
}
