/*
 * Draws a story's gallery with a back handler and an image-tap handler that carries the same
 * storyId, so taps open that story's images.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.gallery.Gallery

class GalleryScreen(
    private val navigation: Navigation
) {
    @Composable
    operator fun invoke(storyId: String) {
        Gallery(
            storyId = storyId,
            onNavigateBack = GalleryBackAction(navigation),
            onNavigateToImage = GalleryImageClickAction(navigation, storyId)
        )
    }
}
