/*
 * Draws the settings screen and binds its three callbacks, back, About and AI powers, to action
 * objects that share one Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.settings.Settings

class SettingsScreen(
    private val navigation: Navigation
) {
    @Composable
    operator fun invoke() {
        Settings(
            onNavigateBack = SettingsBackAction(navigation),
            onNavigateToAbout = SettingsAboutAction(navigation),
            onNavigateToAIPowers = SettingsAIPowersAction(navigation)
        )
    }
}
