/*
 * Tap handler that opens one image in the gallery of a fixed story.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class GalleryImageClickAction(
    private val navigation: Navigation,
    private val storyId: String
) : (Int) -> Unit {
    override fun invoke(imageIndex: Int) {
        // The route takes string arguments, so index 3 is passed as "3".
        navigation.storyGalleryImageRoute.navigate(storyId, imageIndex.toString())
    }
}
