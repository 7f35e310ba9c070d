/*
 * Back handler for the settings screen: each call asks Navigation to go back.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class SettingsBackAction(
    private val navigation: Navigation
) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
