/*
 * Draws one gallery image from route arguments, with a back handler that uses the shared
 * Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.galleryimage.GalleryImage

class GalleryImageScreen(
    private val navigation: Navigation
) {
    @Composable
    operator fun invoke(storyId: String, imageIndexAsString: String) {
        GalleryImage(
            storyId = storyId,
            imageIndex = imageIndexAsString.toInt(),
            onNavigateBack = GalleryImageBackAction(navigation)
        )
    }
}
