package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.storiesoftag.StoriesOfTag

/**
 * Returns the content lambda for a navigation destination; the back-stack entry is ignored, the
 * tag title comes from Params.
 */
fun StoriesOfTagEntry(
    navigation: Navigation
): @Composable AnimatedVisibilityScope.(NavBackStackEntry) -> Unit = {
    navigation.storiesOfTagRoute.Params { tagTitle ->
        StoriesOfTag(
            tag = tagTitle,
            onGoBack = { navigation.navigateBack() },
            onStorySelected = { storyId -> navigation.storyRoute.navigate(storyId) },
        )
    }
}
