/*
 * Settings handler that opens the About route, which takes no arguments.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class SettingsAboutAction(
    private val navigation: Navigation
) : () -> Unit {
    override fun invoke() {
        navigation.settingsAboutRoute.navigate()
    }
}
