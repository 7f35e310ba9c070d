/*
 * Composable for the story-bookmarks destination. It gives the route's Params a content lambda
 * that gets a story id and passes it to ListBookmarksContent.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

class ListStoryBookmarksScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(screen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // storyId reaches ListBookmarksContent unchanged. A new content object is built on each
        // call, sharing only the navigation instance.
        navigation.listStoryBookmarksRoute.Params(
            content = { storyId -> ListBookmarksContent(navigation)(storyId) }
        )
    }
}
