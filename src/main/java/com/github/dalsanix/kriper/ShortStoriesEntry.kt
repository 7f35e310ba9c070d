/*
 * Builds the content for the short, most-voted stories destination by wrapping shortStories in its
 * route's Params block.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.shortStories

fun ShortStoriesEntry(
    navigation: Navigation
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    navigation.shortMostVotedStoriesRoute.Params {
        // Arguments go by position: back navigation first, then opening a story by id.
        shortStories(
            { navigation.navigateBack() },
            { storyId -> navigation.storyRoute.navigate(storyId) },
        )
    }
}
