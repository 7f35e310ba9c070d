/*
 * Draws the story screen's bookmarks row: a bold heading followed by two icon buttons. The first
 * adds a bookmark and the second opens the bookmark list, and each press is forwarded to its own
 * callback.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
internal fun AddBookmarkButtonRow(
    onAddBookmarkPress: () -> Unit,
    onListBookmarksPress: () -> Unit,
) {
    // Vertical centering lines the heading up with the icon buttons.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the heading all leftover width, which pushes both buttons to the row's
        // end.
        Text(text = "Закладки", modifier = Modifier.weight(1f), fontWeight = FontWeight.Bold)
        // The add button comes first and the list button second.
        IconButton(onClick = onAddBookmarkPress) { AddBookmarkIcon() }
        IconButton(onClick = onListBookmarksPress) { ListBookmarksIcon() }
    }
}
