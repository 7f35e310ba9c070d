/*
 * Wraps Navigation as a callback that goes back one step and drops navigateBack's Boolean result.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * As a () -> Unit, an instance fits any no-argument callback parameter.
 */
class NavigateBackAction(private val navigation: Navigation) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
