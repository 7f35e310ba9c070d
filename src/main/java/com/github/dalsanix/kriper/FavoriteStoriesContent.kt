/*
 * Builds the favourite stories screen and hands it two callbacks over the same navigation: one
 * goes back, and one opens a story by id.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.favoritestories.FavoriteStories

internal class FavoriteStoriesContent(private val navigation: Navigation) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        FavoriteStories(
            navigateBack = FavoriteStoriesNavigateBack(navigation),
            openStory = FavoriteStoriesOpenStory(navigation),
        )
    }
}
