/*
 * Opens the gallery of the story whose id was bound at construction, so the click itself takes no
 * argument.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class ScrolledStoryGalleryClick(
    private val navigation: Navigation,
    private val storyId: String
) : () -> Unit {
    override fun invoke() {
        navigation.storyGalleryRoute.navigate(storyId)
    }
}
