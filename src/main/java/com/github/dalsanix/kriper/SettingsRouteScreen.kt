/*
 * Navigation-host entry for the settings destination: the settings route's Params wrapper hosts a
 * newly built SettingsScreen.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation

class SettingsRouteScreen(
    private val navigation: Navigation
) {
    @Composable
    operator fun invoke(scope: AnimatedVisibilityScope, entry: NavBackStackEntry) {
        // This route's Params passes no arguments to its block, unlike the story routes.
        navigation.settingsRoute.Params {
            SettingsScreen(navigation)()
        }
    }
}
