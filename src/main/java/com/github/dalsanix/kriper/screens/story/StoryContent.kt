/*
 * Renders a story's body and wraps it in a swipeable, themed page. The first StoryContent chooses
 * between a fixed blocked notice and the loaded markdown, then draws the caller's displayAfter
 * content below either one. The second moves the page sideways as the user drags. A drag released
 * at the limit becomes a previous-story or random-story navigation, and any other release springs
 * the page back. The scroll content and a favorite indicator share the color preset and favorite
 * state passed in.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.github.dalsanix.kriper.services.copyrightblock.rememberCopyrightBlockService
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.github.dalsanix.kriper.services.preferences.page.FontInfo
import com.github.dalsanix.kriper.ui.components.MarkdownText

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.unit.IntOffset
import com.github.dalsanix.kriper.ui.components.LikeBox
import com.github.dalsanix.kriper.ui.components.PageContainer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.roundToInt

/**
 * Blocked ids are checked first, so a blocked story never reaches StoryMarkdown. displayAfter is
 * emitted only after some text, which is either the notice or non-empty markdown.
 */
@Composable
fun StoryContent(
    storyId: String,
    fontSize: Int,
    fontInfo: FontInfo,
    colorsInfo: ColorsInfo,
    displayAfter: @Composable () -> Unit
) {
    val copyrightBlockService = rememberCopyrightBlockService()
    if (copyrightBlockService.isBlocked(storyId)) {
        // Keying on the preset id makes Compose drop and rebuild MarkdownText when the preset
        // changes, so whatever it remembered from startingMarkdown starts over instead of being
        // reused.
        key(colorsInfo.id) {
            MarkdownText(
                startingMarkdown = "># История заблокирована по просьбе правообладателя",
                fontSize = fontSize.sp,
                textAlign = TextAlign.Justify,
                fontFamily = fontInfo.fontFamily,
                noLinkDecoration = true
            )
        }
        displayAfter()
    } else {
        // StoryMarkdown hands its result to this lambda. While that string is empty nothing is
        // drawn here, not even displayAfter.
        StoryMarkdown(storyId) { storyMarkdown ->
            if (storyMarkdown != "") {
                key(colorsInfo.id) {
                    MarkdownText(
                        startingMarkdown = storyMarkdown,
                        fontSize = fontSize.sp,
                        textAlign = TextAlign.Justify,
                        fontFamily = fontInfo.fontFamily,
                        noLinkDecoration = true
                    )
                }
                displayAfter()
            }
        }
    }
}

/**
 * The draggable Box follows the finger horizontally, while LikeBox is drawn after PageContainer,
 * so the indicator does not move with the swipe.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun StoryContent(
    favoriteState: StoryFavoriteState,
    coroutineScope: CoroutineScope,
    onNavigateToPrevious: () -> Boolean,
    onNavigateToRandom: () -> Boolean,
    colorPresetState: MutableState<ColorsInfo>,
    scrollState: ScrollState,
    hapticFeedback: HapticFeedback,
    bottomDrawerState: BottomDrawerState,
    storyId: String,
    onNavigateToAuthor: (authorName: String) -> Unit,
    onNavigateToTag: (tag: String) -> Unit,
    fontSize: Int,
    fontInfoState: MutableState<FontInfo>,
    onNavigateToGallery: () -> Unit,
    onNavigateToVideo: (url: String) -> Unit,
    onNavigateToSearch: () -> Unit,
) {
    PageContainer {
        // Horizontal page offset in pixels, kept across recompositions. IntOffset rounds it, e.g.
        // 12.6 becomes 13.
        val offsetState = remember { Animatable(0f) }
        // Serves as both the drag limit in each direction and the navigation threshold, so only a
        // drag held at the clamp edge counts.
        val maxDrag = 200F

        Box(
            modifier = Modifier
                .fillMaxSize()
                .offset { IntOffset(offsetState.value.roundToInt(), 0) }
                .draggable(
                    state = rememberDraggableState { delta ->
                        coroutineScope.launch {
                            // snapTo is a suspend call and the delta callback is not, hence the
                            // launch. Clamping lets the value land exactly on ±maxDrag, e.g. 190
                            // + 25 becomes 200.
                            offsetState.snapTo(
                                (offsetState.value + delta).coerceIn(-maxDrag, maxDrag)
                            )
                        }
                    },
                    orientation = Orientation.Horizontal,
                    onDragStopped = {
                        // A full swipe to the right opens the previous story, to the left a random one
                        val navigated = when {
                            // The navigation callbacks report whether they moved. For example, a
                            // release at 150 falls to else and springs back, and a release at 200
                            // whose onNavigateToPrevious returns false springs back too.
                            offsetState.value >= maxDrag -> onNavigateToPrevious()
                            offsetState.value <= -maxDrag -> onNavigateToRandom()
                            else -> false
                        }
                        if (!navigated) {
                            // onDragStopped runs as a suspend block, so animateTo is called
                            // directly. After a successful navigation the offset is left where it
                            // is.
                            offsetState.animateTo(0f)
                        }
                    },
                ),
        ) {
            ContentSurface(colorPresetState) {
                // StoryScrollContent returns a function, and the trailing parentheses call it at
                // once inside the surface.
                StoryScrollContent(
                    scrollState = scrollState,
                    colorPresetState = colorPresetState,
                    favoriteState = favoriteState,
                    coroutineScope = coroutineScope,
                    hapticFeedback = hapticFeedback,
                    bottomDrawerState = bottomDrawerState,
                    storyId = storyId,
                    onNavigateToAuthor = onNavigateToAuthor,
                    onNavigateToTag = onNavigateToTag,
                    fontSize = fontSize,
                    fontInfoState = fontInfoState,
                    onNavigateToGallery = onNavigateToGallery,
                    onNavigateToVideo = onNavigateToVideo,
                    onNavigateToSearch = onNavigateToSearch,
                )()
            }
        }
    }
    // A null flag means the favorite status is still unknown, and LikeBox is skipped until then.
    // The preset's content color wins, with the Material surface content color as the fallback.
    favoriteState.state.value?.let { newState ->
        val contentColor =
            colorPresetState.value.contentColor ?: contentColorFor(MaterialTheme.colors.surface)
        LikeBox(newState, contentColor)
    }
}
