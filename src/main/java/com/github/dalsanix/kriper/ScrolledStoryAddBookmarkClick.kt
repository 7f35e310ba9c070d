/*
 * Handles an add-bookmark request by opening the add-bookmark route for the story whose id was
 * bound at construction.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class ScrolledStoryAddBookmarkClick(
    private val navigation: Navigation,
    private val storyId: String
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        // The position goes into the route as decimal text, so 42 is sent as "42".
        navigation.addBookmarkRoute.navigate(storyId, position.toString())
    }
}
