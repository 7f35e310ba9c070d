/*
 * Provides two entries for tag screens. One returns lambda content for a single-tag route. The
 * other is a composable that takes a group and a tag from a second route and renders
 * StoriesOfTagContent.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.storiesoftag.StoriesOfTag

/**
 * The tagTitle that Params supplies is passed on as tagName.
 */
fun StoriesOfTagEntry(
    navigation: Navigation
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    navigation.storiesOfTagRoute.Params { tagTitle ->
        StoriesOfTag(
            tagName = tagTitle,
            onNavigateBack = { navigation.navigateBack() },
            onNavigateToStoryById = { storyId -> navigation.storyRoute.navigate(storyId) },
        )
    }
}

/**
 * Unlike the overload above, this composes directly within an AnimatedVisibilityScope.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedVisibilityScope.StoriesOfTagEntry(navigation: Navigation, entry: NavBackStackEntry) {
    // run makes navigation the receiver, so its routes are reached without qualification.
    navigation.run {
        // This route's Params supplies two values, tagGroup and tag, and both go to
        // StoriesOfTagContent.
        storiesOfTagOfGroupRoute.Params { tagGroup, tag ->
            StoriesOfTagContent(navigation, tagGroup, tag)
        }
    }
}
