package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * Opens the stories of the tag string passed in.
 */
internal class StoryTagClick(
    private val navigation: Navigation,
) : (String) -> Unit {
    override fun invoke(tag: String) {
        navigation.storiesOfTagRoute.navigate(tag)
    }
}
