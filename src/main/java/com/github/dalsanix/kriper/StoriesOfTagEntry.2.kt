package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedVisibilityScope.StoriesOfTagEntry(navigation: Navigation, it: NavBackStackEntry) {
    // Params gives the group before the tag, and the lambda keeps that order into
    // StoriesOfTagContent.
    navigation.run {
        storiesOfTagOfGroupRoute.Params { tagGroup, tag ->
            StoriesOfTagContent(navigation, tagGroup, tag)
        }
    }
}
