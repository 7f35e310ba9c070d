/*
 * Navigation-host entry for one gallery image: the image route's Params unpacks the story id and
 * the index text and hands both to GalleryImageScreen.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation

class StoryGalleryImageScreen(
    private val navigation: Navigation
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The index stays a string here; GalleryImageScreen parses it.
        navigation.storyGalleryImageRoute.Params { storyId, imageIndexAsString ->
            GalleryImageScreen(navigation)(storyId, imageIndexAsString)
        }
    }
}
