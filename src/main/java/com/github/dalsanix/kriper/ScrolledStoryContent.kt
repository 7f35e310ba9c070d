/*
 * Shows a story that opens at a given scroll position by calling the Story composable with both
 * route arguments. Each Story callback is a small navigation class built around the shared
 * Navigation. The story id goes both to Story and to the handlers that need it.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.story.Story

/**
 * onNavigateToRandom is passed straight to Story, while every other callback is built here from
 * navigation.
 */
internal class ScrolledStoryContent(
    private val onNavigateToRandom: () -> Boolean,
    private val navigation: Navigation
) : @Composable (String, String) -> Unit {
    @Composable
    override fun invoke(storyId: String, scrollPosition: String) {
        Story(
            storyId = storyId,
            scrollTo = scrollPosition.toInt(),
            onTagClick = ScrolledStoryTagClick(navigation = navigation),
            onSearchClick = ScrolledStorySearchClick(navigation = navigation),
            onGalleryClick = ScrolledStoryGalleryClick(navigation = navigation, storyId = storyId),
            onNavigateToRandom = onNavigateToRandom,
            navigateBack = ScrolledStoryNavigateBackClick(navigation = navigation),
            onVideoClick = ScrolledStoryVideoClick(navigation = navigation),
            onAuthorClick = ScrolledStoryAuthorClick(navigation = navigation),
            onAddBookmark = ScrolledStoryAddBookmarkClick(navigation = navigation, storyId = storyId),
            onListBookmarks = ScrolledStoryListBookmarksClick(navigation = navigation, storyId = storyId)
        )
    }
}
