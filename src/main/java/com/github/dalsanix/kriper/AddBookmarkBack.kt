/*
 * Adapts Navigation to a () -> Unit callback, so the add-bookmark screen can go back without
 * holding Navigation.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * Back action for the add-bookmark screen; each call delegates to navigation.navigateBack().
 */
class AddBookmarkBack(private val navigation: Navigation) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
