/*
 * Draws the month top selection as a navigation destination, wiring its back action and story
 * opening to the Navigation instance held by this screen.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.monthTop

class MonthTopScreen(private val navigation: Navigation) {
    @Composable
    fun AnimatedVisibilityScope.invoke(entry: NavBackStackEntry) {
        with(navigation) {
            monthTopRoute.Params {
                // Both callbacks are bound references, so any call from the month top selection
                // acts on this same navigation.
                monthTop(
                    navigation::navigateBack,
                    storyRoute::navigate
                )
            }
        }
    }
}
