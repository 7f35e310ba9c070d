/*
 * Composable for the favorite-stories destination. It gives the route's Params a content lambda
 * with no arguments that renders FavoriteStoriesContent, built with the same navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

class FavoriteStoriesScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(screen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // FavoriteStoriesContent is built again on each call; it gets the shared navigation so it
        // can move to other destinations.
        navigation.favoriteStoriesRoute.Params(
            content = { FavoriteStoriesContent(navigation)() }
        )
    }
}
