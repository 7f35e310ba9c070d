/*
 * Composable for the add-bookmark destination. It gives the route's Params a content lambda that
 * takes a story id and a scroll position, both strings.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

class AddBookmarkScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(screen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // Each call of the lambda builds a new AddBookmarkContent. That object holds only the
        // navigation reference, so nothing carries over between calls.
        navigation.addBookmarkRoute.Params(content = { storyId, scrollPosition ->
            AddBookmarkContent(navigation)(storyId, scrollPosition)
        })
    }
}
