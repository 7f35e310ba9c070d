/*
 * Renders one bookmark of a list as a row that can be swiped to delete it or tapped to open its
 * story at the saved scroll position. The class holds the delete and navigation callbacks from its
 * caller and is invoked once per item as a composable, while the index service only supplies the
 * story title for the delete action's description.
 */
package com.github.dalsanix.kriper.screens.listbookmarks

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

import com.github.dalsanix.kriper.services.db.dao.bookmarks.Bookmark
import com.github.dalsanix.kriper.services.index.IndexService
import com.github.dalsanix.kriper.ui.components.HorizontalSwipeableRow
import com.github.dalsanix.kriper.ui.components.SwipeableActionParams
import com.github.dalsanix.kriper.ui.widgets.BookmarkNavigationListItem

internal class BookmarkSwipeItem(
    private val indexService: IndexService,
    private val handleRemoveBookmarkById: suspend (Int) -> Unit,
    private val onNavigateToStoryWithScrollPosition: (String, Int) -> Unit,
) {
    @Composable
    operator fun invoke(index: Int, bookmark: Bookmark) {
        // Only the first item gets extra top spacing, and every item, the last included, gets 16dp
        // below it.
        if (index == 0) {
            Spacer(Modifier.fillMaxWidth().height(8.dp))
        }

        HorizontalSwipeableRow(
            leftSwipeableHandler = object: SwipeableActionParams {
                override val icon: ImageVector = Icons.Default.Delete

                // The bookmark is removed only when the returned lambda is run, not when onSwipe
                // itself is called.
                override suspend fun onSwipe(): (suspend () -> Unit) = {
                    handleRemoveBookmarkById(bookmark.id)
                }

                override val contentDescription: String
                    get() {
                        // The getter runs this lookup on every read. If the story has no page
                        // meta, the story clause is left out, so a bookmark named A gives Удалить
                        // закладку "A".
                        val pageMetaOrNull = indexService.content.getPageMetaByStoryId(bookmark.storyId)
                        return buildString {
                            append("Удалить закладку \"")
                            append(bookmark.name)
                            append("\"")
                            if (pageMetaOrNull != null) {
                                append(" для истории \"")
                                append(pageMetaOrNull.title)
                                append("\"")
                            }
                        }
                    }
            },
        ) {
            // The tap callback passes this bookmark's own story id and scroll position.
            BookmarkNavigationListItem(
                bookmark = bookmark,
                onNavigateToStoryWithScrollPosition = {
                    onNavigateToStoryWithScrollPosition(bookmark.storyId, bookmark.scrollPosition)
                },
            )
        }

        Spacer(Modifier.fillMaxWidth().height(16.dp))
    }
}
