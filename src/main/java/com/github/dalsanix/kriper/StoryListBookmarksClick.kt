/*
 * Opens the bookmark list for the story whose id was bound at construction, so the click needs no
 * argument.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class StoryListBookmarksClick(
    private val navigation: Navigation,
    private val storyId: String
) : () -> Unit {
    override fun invoke() {
        navigation.listStoryBookmarksRoute.navigate(storyId)
    }
}
