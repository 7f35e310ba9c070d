/*
 * Settings handler that opens the AI powers route, which takes no arguments.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class SettingsAIPowersAction(
    private val navigation: Navigation
) : () -> Unit {
    override fun invoke() {
        navigation.settingsAIPowersRoute.navigate()
    }
}
