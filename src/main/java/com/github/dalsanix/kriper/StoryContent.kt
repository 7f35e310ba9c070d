/*
 * Shows a story from its id alone by calling the Story composable, with each callback built from
 * the shared Navigation. Handlers that need the story capture its id.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.story.Story

internal class StoryContent(
    private val onNavigateToRandom: () -> Boolean,
    private val navigation: Navigation
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(storyId: String) {
        Story(
            storyId = storyId,
            scrollTo = null,
            onTagClick = StoryTagClick(navigation = navigation),
            onSearchClick = StorySearchClick(navigation = navigation),
            onGalleryClick = StoryGalleryClick(navigation = navigation, storyId = storyId),
            onNavigateToRandom = onNavigateToRandom,
            navigateBack = StoryNavigateBackClick(navigation = navigation),
            onVideoClick = StoryVideoClick(navigation = navigation),
            onAuthorClick = StoryAuthorClick(navigation = navigation),
            onAddBookmark = StoryAddBookmarkClick(navigation = navigation, storyId = storyId),
            onListBookmarks = StoryListBookmarksClick(navigation = navigation, storyId = storyId)
        )
    }
}
