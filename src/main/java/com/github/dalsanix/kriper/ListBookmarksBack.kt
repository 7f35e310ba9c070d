/*
 * Adapts Navigation to the () -> Unit back callback that ListBookmarks takes, keeping Navigation
 * out of the screen.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * Back action handed to ListBookmarks; each call delegates to navigation.navigateBack().
 */
class ListBookmarksBack(private val navigation: Navigation) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
