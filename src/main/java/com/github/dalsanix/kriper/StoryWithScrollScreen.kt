/*
 * Navigation-host entry for a story opened at a scroll position: the route's Params yields storyId
 * and scroll, which go to StoryWithScrollContent along with the random-story handler.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation

class StoryWithScrollScreen(
    private val navigation: Navigation,
    private val onNavigateToRandom: () -> Boolean
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        navigation.storyWithScrollRoute.Params { storyId, scroll ->
            StoryWithScrollContent(
                onNavigateToRandom,
                navigation
            )(storyId, scroll)
        }
    }
}
