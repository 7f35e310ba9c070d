/*
 * Builds the content for the stories-by-author destination. It runs the AllStoriesByAuthor screen
 * inside the route's Params block, passes on the author real name that block supplies, and sends
 * back and story-open actions to the shared Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.allstoriesbyauthor.AllStoriesByAuthor

/**
 * Returns a lambda instead of composing directly, so a caller can register it as a destination's
 * content.
 */
fun AllStoriesByAuthorEntry(
    navigation: Navigation
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    navigation.allStoriesRouteByAuthor.Params { authorRealName ->
        AllStoriesByAuthor(
            authorRealName = authorRealName,
            onNavigateBack = { navigation.navigateBack() },
            onNavigateToStoryById = { storyId -> navigation.storyRoute.navigate(storyId) },
        )
    }
}
