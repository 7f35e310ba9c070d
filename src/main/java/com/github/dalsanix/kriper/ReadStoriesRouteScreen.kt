/*
 * Renders the read stories destination by giving the read stories route's Params a content lambda,
 * which builds a ReadStoriesContent and invokes it at once.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

internal class ReadStoriesRouteScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        navigation.readStoriesRoute.Params(
            content = { ReadStoriesContent(navigation)() }
        )
    }
}
