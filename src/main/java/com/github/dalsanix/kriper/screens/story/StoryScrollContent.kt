/*
 * Renders one story as a vertically scrolling page and wires its gestures. The class is itself a
 * composable function: calling it draws a scroll-position indicator bound to the shared
 * scrollState, then a column of story sections in a fixed top-to-bottom order. Every section gets
 * the same storyId, and most get the current colour preset. Each section receives its navigation
 * callback from the constructor and takes a trailing lambda that draws the gap after it. Colour
 * and font presets are read from MutableState during composition, so changing either one
 * recomposes the page.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.dp

import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.github.dalsanix.kriper.services.preferences.page.FontInfo

import kotlinx.coroutines.CoroutineScope

/**
 * Implementing the composable function type lets an instance be passed wherever a composable
 * lambda is expected and called as content(); the opt-in is required because combinedClickable is
 * experimental foundation API.
 */
@ExperimentalFoundationApi
class StoryScrollContent(
    private val scrollState: ScrollState,
    private val colorPresetState: MutableState<ColorsInfo>,
    private val favoriteState: StoryFavoriteState,
    private val coroutineScope: CoroutineScope,
    private val hapticFeedback: HapticFeedback,
    private val bottomDrawerState: BottomDrawerState,
    private val storyId: String,
    private val onNavigateToAuthor: (String) -> Unit,
    private val onNavigateToTag: (String) -> Unit,
    private val fontSize: Int,
    private val fontInfoState: MutableState<FontInfo>,
    private val onNavigateToGallery: () -> Unit,
    private val onNavigateToVideo: (String) -> Unit,
    private val onNavigateToSearch: () -> Unit
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Given the same scrollState as the scrolling column below, so the indicator follows that
        // column's position.
        ScrollPositionIndication(
            scrollState = scrollState,
            colorPresetState.value
        )
        // remember keeps one interaction source across recompositions instead of creating a new
        // one on every invoke.
        val interactionSource: MutableInteractionSource = remember {
            MutableInteractionSource()
        }

        // Called on every composition, unlike the double-tap action below, which is cached.
        val onLongClickAction: () -> Unit = longPressAction(
            coroutineScope = coroutineScope,
            hapticFeedback = hapticFeedback,
            bottomDrawerState = bottomDrawerState
        )
        // Keyed on favoriteState, which is a constructor val, so the toggle lambda is built once
        // for this instance at this call site.
        val onDoubleClickAction: () -> Unit = remember(favoriteState) {
            favoriteToggleAction(favoriteState)
        }

        // Long press runs longPressAction, double tap toggles the favourite, and a single tap does
        // nothing. With indication = null no ripple spreads over the whole story. Horizontal
        // padding sits inside the scrolled area, so it scrolls with the text.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState)
                .padding(
                    horizontal = 16.dp
                )
                .combinedClickable(
                    interactionSource = interactionSource,
                    indication = null,
                    onLongClick = onLongClickAction,
                    onDoubleClick = onDoubleClickAction,
                    onClick = {}
                )
        ) {
            // Vertical padding is applied inside the scrolled area, so the top and bottom gaps
            // scroll away with the text.
            Column(
                modifier = Modifier
                    .padding(
                        vertical = 16.dp
                    )
            ) {
                // Reading the preset once gives every section the same colours in a single pass.
                val colors = colorPresetState.value
                // Each section's trailing lambda supplies the spacing after it; the final
                // ReadButton gets NothingAfterReadButton, so nothing trails the page.
                StoryTitle(storyId = storyId) { SpacerAfterStoryTitle() }
                StoryDetails(
                    storyId = storyId,
                    colors = colors,
                    onNavigateToAuthor = onNavigateToAuthor
                ) { SpacerAfterStoryDetails() }
                ShortDescription(
                    storyId = storyId,
                    colorsInfo = colors
                ) { SpacerAfterShortDescription() }
                StoryTags(
                    storyId = storyId,
                    colorsInfo = colors,
                    onTagClick = onNavigateToTag
                ) { SpacerAfterStoryTags() }
                // Only the body text takes the font size and font preset; reading
                // fontInfoState.value here makes font changes recompose the page.
                StoryContent(
                    storyId = storyId,
                    fontSize = fontSize,
                    fontInfo = fontInfoState.value,
                    colorsInfo = colors
                ) { SpacerAfterStoryContent() }
                GalleryButton(
                    storyId = storyId,
                    colorsInfo = colors,
                    onNavigateToGallery = onNavigateToGallery
                ) { SpacerAfterGalleryButton() }
                VideoButtons(
                    storyId = storyId,
                    colorsInfo = colors,
                    onNavigateToVideo = onNavigateToVideo
                ) { SpacerAfterVideoButtons() }
                SeeAlso(
                    storyId = storyId,
                    colorsInfo = colors,
                    onNavigateToSearch = onNavigateToSearch
                ) { SpacerAfterSeeAlso() }
                SourceButton(
                    storyId = storyId,
                    colors = colors
                ) { SpacerAfterSourceButton() }
                ReadButton(
                    storyId = storyId,
                    colors = colors
                ) { NothingAfterReadButton() }
            }
        }
    }
}
