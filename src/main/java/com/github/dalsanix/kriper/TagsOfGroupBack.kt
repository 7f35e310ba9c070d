/*
 * Adapts Navigation to the back callback of the tags-of-group screen; navigateBack's Boolean
 * result is dropped.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * Back action for the tags-of-group screen; each call delegates to navigation.navigateBack().
 */
class TagsOfGroupBack(private val navigation: Navigation) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
