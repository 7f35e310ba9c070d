/*
 * Returns a handler that reads the scroll offset when invoked, not when built, and passes it to
 * bookmark navigation.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.ScrollState

fun scrollBookmarkAction(
    onNavigateToAddBookmark: (position: Int) -> Unit,
    scrollState: ScrollState,
): () -> Unit = {
    onNavigateToAddBookmark(scrollState.value)
}
