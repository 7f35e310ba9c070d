/*
 * Draws the video destination: the route's Params hands the video URL from the current back-stack
 * entry to the shared video lambda, and draws nothing until an entry of the video route has been
 * seen.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

class VideoScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(screen: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // The video route reuses the ready-made lambda held in
        // AppComposableSingletons instead of building one per call.
        navigation.videoRoute.Params(
            content = AppComposableSingletons.videoLambda
        )
    }
}
