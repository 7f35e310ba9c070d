/*
 * Wraps navigation in a class whose invoke call renders ListBookmarks, wiring its back action and
 * bookmark click to handlers built from that navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.listbookmarks.ListBookmarks

class ListBookmarksContent(private val navigation: Navigation) {
    @Composable
    operator fun invoke(storyId: String?) {
        ListBookmarks(
            storyId,
            back = ListBookmarksBack(navigation),
            onBookmarkClick = ListBookmarksStoryScroll(navigation)
        )
    }
}
