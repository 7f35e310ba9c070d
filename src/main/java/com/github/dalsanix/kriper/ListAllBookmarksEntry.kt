/*
 * Renders the all-bookmarks destination by having the route's Params call ListBookmarksContent,
 * which shows the bookmark list.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedVisibilityScope.ListAllBookmarksEntry(navigation: Navigation, entry: NavBackStackEntry) {
    navigation.run {
        // Params passes no route values here, so the content is invoked with a null storyId.
        listAllBookmarksRoute.Params { ListBookmarksContent(navigation)(null) }
    }
}
