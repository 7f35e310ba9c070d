/*
 * Shows the AllTags content inside the all-tags route's Params block; closing goes back through
 * Navigation, and picking a tag opens the stories-of-tag route for that tag.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.alltags.AllTags

class AllTagsScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(
        screen: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        navigation.allTagsRoute.Params {
            // The tag name that AllTags reports is passed unchanged as the argument to the
            // stories-of-tag route's navigate.
            AllTags(
                onClose = { navigation.navigateBack() },
                navigateToStoriesOfTag = { tagName ->
                    navigation.storiesOfTagRoute.navigate(tagName)
                },
            )
        }
    }
}
