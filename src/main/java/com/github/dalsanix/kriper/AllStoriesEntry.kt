/*
 * Builds the content for the all-stories destination by wrapping allStories in its route's Params
 * block.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.allStories

fun AllStoriesEntry(
    navigation: Navigation
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    navigation.allStoriesRoute.Params {
        // Arguments go by position: back navigation first, then opening a story by id through
        // storyRoute.
        allStories(
            { navigation.navigateBack() },
            { storyId -> navigation.storyRoute.navigate(storyId) },
        )
    }
}
