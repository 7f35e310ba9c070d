/*
 * Shows one bookmark as a clickable row: the bookmark's own name always, and beneath it the story
 * title that IndexServiceReadiness lets it look up by story id.
 */
package com.github.dalsanix.kriper.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.services.db.dao.bookmarks.Bookmark
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness

/**
 * The bookmark's name and its story's title; a click opens the story at the bookmark. The
 * background is opaque, so the swipe icons behind the row stay hidden until it moves.
 */
@Composable
fun BookmarkNavigationListItem(
    bookmark: Bookmark,
    onNavigateToStoryWithScrollPosition: () -> Unit
) {
    // background comes before clickable and padding, so the opaque fill covers the whole row,
    // padding included.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colors.background)
            .clickable(onClick = onNavigateToStoryWithScrollPosition)
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(text = bookmark.name, fontWeight = FontWeight.Bold)
        // The title line appears only when the lookup by story id finds a page; otherwise the row
        // shows the name alone.
        IndexServiceReadiness { indexService ->
            indexService.content.getPageMetaByStoryId(bookmark.storyId)?.let { pageMeta ->
                Text(text = pageMeta.title, style = MaterialTheme.typography.caption)
            }
        }
    }
}
