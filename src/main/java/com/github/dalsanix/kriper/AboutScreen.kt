/*
 * Shows the About content inside the settings About route's Params block, with its back action
 * sent to the Navigation instance the class holds.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.about.About

class AboutScreen(private val navigation: Navigation) {
    @Composable
    operator fun invoke(
        screen: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        navigation.settingsAboutRoute.Params {
            // navigateBack sits inside a lambda, so it runs only when About calls onNavigateBack,
            // not while the screen is composing.
            About(
                onNavigateBack = { navigation.navigateBack() },
            )
        }
    }
}
