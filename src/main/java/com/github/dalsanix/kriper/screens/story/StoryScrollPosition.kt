/*
 * Restores a story's saved scroll position from the history DAO and saves it back after scrolling.
 * InitialStoryScrollPosition loads the position once per storyId and marks the story opened. It
 * composes its content only after loading finishes. StoryScrollPosition then animates one
 * ScrollState to scrollTo or the loaded value, and stores the position after each gesture.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import kotlinx.coroutines.launch

@Composable
fun InitialStoryScrollPosition(storyId: String, content: @Composable (Int) -> Unit) {
    val dao = rememberKriperDatabase().historyDAO()
    val (scrollPosition, setScrollPosition) = remember { mutableStateOf<Int?>(null) }

    LaunchedEffect(key1 = storyId) {
        // Clearing first hides the content while a new storyId loads, so the previous story's
        // position is never applied.
        setScrollPosition(null)
        launch {
            // A story with no history row starts at 0.
            setScrollPosition(dao.getById(storyId)?.scrollPosition ?: 0)
            dao.markOpened(storyId)
        }
    }

    // Null means still loading, so the content is not composed yet.
    scrollPosition?.let { content(it) }
}

@Composable
fun StoryScrollPosition(storyId: String, scrollTo: Int?, content: @Composable (ScrollState) -> Unit) {
    // onDispose cannot suspend, so the DAO writes run in this scope, which outlives the effect.
    val coroutineScope = rememberCoroutineScope()
    val dao = rememberKriperDatabase().historyDAO()
    val scrollState = rememberScrollState()

    InitialStoryScrollPosition(storyId = storyId) { initialScrollPosition ->
        LaunchedEffect(initialScrollPosition) {
            // A given scrollTo (a bookmark) wins over the saved history position.
            scrollState.animateScrollTo(scrollTo ?: initialScrollPosition)
        }

        // Saves the position once a scroll gesture finishes and the effect leaves composition
        if (scrollState.isScrollInProgress) {
            // Disposal happens when isScrollInProgress turns false, so the save runs once per
            // gesture.
            DisposableEffect(Unit) {
                onDispose {
                    coroutineScope.launch {
                        dao.setScrollPosition(storyId, scrollState.value)
                        // Reaching maxValue counts as finishing the story.
                        if (scrollState.value == scrollState.maxValue) dao.markRead(storyId)
                    }
                }
            }
        }

        content(scrollState)
    }
}
