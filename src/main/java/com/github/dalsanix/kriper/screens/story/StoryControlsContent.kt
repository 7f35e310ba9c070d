/*
 * Lays out the story's reading controls in a fixed order: bookmark buttons, sharing, font size,
 * font family and color preset. Callbacks are wrapped in remember so the child composables get
 * stable lambdas that change only when their inputs change. Font family and color preset are
 * passed on as MutableState, so those selectors write directly to state the caller owns. Font size
 * instead goes through setFontSize.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.github.dalsanix.kriper.services.preferences.page.FontInfo
import com.github.dalsanix.kriper.services.preferences.page.FontSize

@Composable
internal fun StoryControlsContent(
    onNavigateToAddBookmark: (scrollPosition: Int) -> Unit,
    scrollState: ScrollState,
    onNavigateToAllBookmarksOfStory: () -> Unit,
    storyId: String,
    setFontSize: (Int) -> Unit,
    fontSize: Int,
    fontInfoState: MutableState<FontInfo>,
    colorPresetState: MutableState<ColorsInfo>,
) {
    // The lambda reads scrollState.value when it is invoked, not when it is composed, so a
    // bookmark records the scroll position at the moment of the tap.
    val addBookmark = remember(onNavigateToAddBookmark, scrollState) {
        { onNavigateToAddBookmark(scrollState.value) }
    }

    AddBookmarkButtonRow(addBookmark, onNavigateToAllBookmarksOfStory)

    Spacer(Modifier
        .fillMaxWidth()
        .height(8.dp))

    Spacer(Modifier
        .fillMaxWidth()
        .height(8.dp))

    ShareStoryControls(storyId)

    // Keyed only on setFontSize because it always sets the default size.
    val onFontSizeReset = remember(setFontSize) { { setFontSize(FontSize.defaultFontSize) } }
    // Keyed on fontSize so each lambda captures the current size; for example, at 16 the up action
    // requests 17 and the down action requests 15.
    val onFontSizeUp = remember(setFontSize, fontSize) { { setFontSize(fontSize + 1) } }
    val onFontSizeDown = remember(setFontSize, fontSize) { { setFontSize(fontSize - 1) } }

    FontSizeSelection(onFontSizeReset, onFontSizeUp, onFontSizeDown)

    Spacer(Modifier
        .fillMaxWidth()
        .height(8.dp))

    FontFamilySelection(fontInfoState)

    Spacer(Modifier
        .fillMaxWidth()
        .height(8.dp))

    ContentColorSelection(colorPresetState)
}
