/*
 * Composable for the tags-of-group destination. It gives the route's Params a content lambda that
 * gets a group name and renders TagsOfGroupContent.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

class TagsOfGroupScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(screen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The content lambda is passed by position rather than by name, so it binds to the first
        // parameter of Params.
        navigation.tagsOfGroupRoute.Params(
            { groupName -> TagsOfGroupContent(navigation)(groupName) }
        )
    }
}
