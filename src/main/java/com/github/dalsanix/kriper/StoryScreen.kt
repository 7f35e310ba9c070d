/*
 * Renders the story destination by letting storyRoute.Params supply the story id to a content
 * lambda, which then shows that story through StoryContent.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation

internal class StoryScreen(
    private val navigation: Navigation,
    private val onNavigateToRandom: () -> Boolean
) {
    @Composable
    operator fun invoke(screen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        navigation.storyRoute.Params(
            content = { storyId -> StoryContent(
                onNavigateToRandom = onNavigateToRandom,
                navigation = navigation
            )(storyId) }
        )
    }
}
