/*
 * Opens the search route, which takes no arguments, whenever the story's search action fires.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class StorySearchClick(
    private val navigation: Navigation
) : () -> Unit {
    override fun invoke() {
        navigation.searchRoute.navigate()
    }
}
