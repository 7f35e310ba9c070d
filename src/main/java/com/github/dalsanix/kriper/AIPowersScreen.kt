/*
 * Shows the AI powers settings content inside the settings AI powers route's Params block, with
 * its back action sent to the shared Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.aipowers.AIPowers

class AIPowersScreen(private val navigation: Navigation) {
    /**
     * As an operator invoke, an instance of this class is called like a composable function.
     */
    @Composable
    operator fun invoke(
        screen: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        navigation.settingsAIPowersRoute.Params {
            AIPowers(
                onNavigateBack = { navigation.navigateBack() },
            )
        }
    }
}
