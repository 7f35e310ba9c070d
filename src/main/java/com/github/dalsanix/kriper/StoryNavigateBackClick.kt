/*
 * Handles the back action by calling navigateBack and returning its Boolean result to the caller.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class StoryNavigateBackClick(
    private val navigation: Navigation
) : () -> Boolean {
    override fun invoke(): Boolean = navigation.navigateBack()
}
