/*
 * Draws the year top selection as a navigation destination, wiring its back action and story
 * opening to the Navigation instance held by this screen.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.yearTop

class YearTopScreen(private val navigation: Navigation) {
    @Composable
    fun AnimatedVisibilityScope.invoke(entry: NavBackStackEntry) {
        with(navigation) {
            yearTopRoute.Params {
                // Both callbacks are bound references, so any call from the year top selection
                // acts on this same navigation.
                yearTop(
                    navigation::navigateBack,
                    storyRoute::navigate
                )
            }
        }
    }
}
