/*
 * Adapts Navigation to a (storyId, scroll) callback for storyWithScrollRoute, which carries both
 * values as route text, so the conversion happens here.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * Turns the Int scroll into text for the route, e.g. 0 becomes "0".
 */
class StoryWithScrollNavigate(private val navigation: Navigation) : (String, Int) -> Unit {
    override fun invoke(newStoryId: String, newScroll: Int) {
        navigation.storyWithScrollRoute.navigate(
            newStoryId, newScroll.toString()
        )
    }
}
