/*
 * Opens the video route for a clicked video, passing its URL string through to the route
 * unchanged.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class StoryVideoClick(
    private val navigation: Navigation
) : (String) -> Unit {
    override fun invoke(videoURL: String) {
        navigation.videoRoute.navigate(videoURL)
    }
}
