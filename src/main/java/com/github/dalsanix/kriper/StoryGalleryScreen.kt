/*
 * Navigation-host entry for a story's gallery: the gallery route's Params yields the story id,
 * which is passed to a new GalleryScreen.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation

class StoryGalleryScreen(
    private val navigation: Navigation
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        navigation.storyGalleryRoute.Params { storyId ->
            GalleryScreen(navigation)(storyId)
        }
    }
}
