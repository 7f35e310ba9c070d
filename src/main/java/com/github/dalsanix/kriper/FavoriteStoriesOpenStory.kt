/*
 * Opens a story from favourites by passing its id unchanged to the story route.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class FavoriteStoriesOpenStory(private val navigation: Navigation) : (String) -> Unit {
    override fun invoke(storyId: String) {
        navigation.storyRoute.navigate(storyId)
    }
}
