/*
 * Adapts Navigation to a (storyId, scroll) callback that opens storyWithScrollRoute, whose
 * parameters are all text, so the Int is converted first.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * Opens the chosen bookmark's story, passing the scroll offset as text, e.g. 340 becomes "340".
 */
class ListBookmarksStoryScroll(private val navigation: Navigation) : (String, Int) -> Unit {
    override fun invoke(newStoryId: String, newScroll: Int) {
        navigation.storyWithScrollRoute.navigate(newStoryId, newScroll.toString())
    }
}
