/*
 * Draws the week top selection as a navigation destination, wiring its back action and story
 * opening to the Navigation instance held by this screen.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.weekTop

class WeekTopScreen(private val navigation: Navigation) {
    @Composable
    fun AnimatedVisibilityScope.invoke(entry: NavBackStackEntry) {
        // with(navigation) lets weekTopRoute and storyRoute resolve against the held navigation.
        with(navigation) {
            weekTopRoute.Params {
                weekTop(
                    navigation::navigateBack,
                    storyRoute::navigate
                )
            }
        }
    }
}
