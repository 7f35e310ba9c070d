/*
 * Gathers the page preferences, the favourite state, haptics, a coroutine scope and one drawer
 * state, then builds the screen inside StoryScrollPosition so that its scroll state reaches both
 * halves. The sheet's controls and the story text get the same font size, font and colour preset
 * states, so a change made in the sheet shows at once in the text. The drawer state also goes to
 * the content, which is how the text side opens the sheet. Bookmark actions in the sheet read the
 * same scroll state that the text scrolls.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalHapticFeedback

import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.ui.components.BottomSheet

/**
 * The story screen: its text with the reading controls in a bottom sheet opened by a long press.
 * A non-null scrollTo (a bookmark) replaces the position saved in history.
 */
@Composable
fun Story(
    storyId: String,
    scrollTo: Int?,
    onTagClick: (tag: String) -> Unit,
    onSearchClick: () -> Unit,
    onGalleryClick: () -> Unit,
    onNavigateToRandom: () -> Boolean,
    navigateBack: () -> Boolean,
    onVideoClick: (url: String) -> Unit,
    onAuthorClick: (authorName: String) -> Unit,
    onAddBookmark: (scrollPosition: Int) -> Unit,
    onListBookmarks: () -> Unit,
) {
    val pagePreferences = rememberPreferences().pagePreferences
    // The setter goes only to the sheet, while the value goes to both halves, so calling it from
    // the sheet recomposes the text at the new size.
    val (fontSize, setFontSize) = pagePreferences.fontSize.collectAsState()
    val fontInfoState = pagePreferences.fontFamily.collectAsState()
    val colorPresetState = pagePreferences.storyContentColorPreset.collectAsState()
    val favoriteState = rememberStoryFavorite(storyId)
    val coroutineScope = rememberCoroutineScope()
    val hapticFeedback = LocalHapticFeedback.current
    // Starts closed each time the screen enters composition; remember keeps it across
    // recompositions.
    val bottomDrawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)

    StoryScrollPosition(storyId = storyId, scrollTo = scrollTo) { scrollState ->
        BottomSheet(
            drawerState = bottomDrawerState,
            sheetContent = {
                StoryControlsContent(
                    onNavigateToAddBookmark = onAddBookmark,
                    scrollState = scrollState,
                    onNavigateToAllBookmarksOfStory = onListBookmarks,
                    storyId = storyId,
                    setFontSize = setFontSize,
                    fontSize = fontSize,
                    fontInfoState = fontInfoState,
                    colorPresetState = colorPresetState,
                )
            }
        ) {
            StoryContent(
                favoriteState = favoriteState,
                coroutineScope = coroutineScope,
                onNavigateToPrevious = navigateBack,
                onNavigateToRandom = onNavigateToRandom,
                colorPresetState = colorPresetState,
                scrollState = scrollState,
                hapticFeedback = hapticFeedback,
                bottomDrawerState = bottomDrawerState,
                storyId = storyId,
                onNavigateToAuthor = onAuthorClick,
                onNavigateToTag = onTagClick,
                fontSize = fontSize,
                fontInfoState = fontInfoState,
                onNavigateToGallery = onGalleryClick,
                onNavigateToVideo = onVideoClick,
                onNavigateToSearch = onSearchClick,
            )
        }
    }
}
