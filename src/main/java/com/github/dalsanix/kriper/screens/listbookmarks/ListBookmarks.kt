/*
 * Shows a list of bookmarks and lets the user delete them. Bookmarks are read through
 * rememberBookmarks and deleted through the database's bookmarks DAO on the IO dispatcher. Every
 * deletion is followed by loadBookmarks, so the shown list matches the table. The page is built
 * only inside IndexServiceReadiness, and the index service it supplies is handed to each swipe
 * item. Deletions run in a coroutine scope tied to this composition.
 */
package com.github.dalsanix.kriper.screens.listbookmarks

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.github.dalsanix.kriper.screens.addbookmark.rememberBookmarks
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.LazyList
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The bookmarks of one story, or of all stories when storyId is null. A click opens the story at
 * the bookmark's position; a swipe to the left deletes one, the bar's button deletes all listed.
 */
@Composable
fun ListBookmarks(
    storyId: String?,
    back: () -> Unit,
    onBookmarkClick: (String, Int) -> Unit,
) {
    val bookmarksDAO = rememberKriperDatabase().bookmarksDAO()
    val coroutineScope = rememberCoroutineScope()
    val (bookmarks, loadBookmarks) = rememberBookmarks(storyId)
    // Removes one row off the main thread and then reloads. The reload must come after the
    // removal, or the deleted row stays on screen. Every swipe item receives this function.
    val removeBookmarkById: suspend (Int) -> Unit = { id ->
        withContext(Dispatchers.IO) { bookmarksDAO.removeById(id) }
        loadBookmarks()
    }
    DisplayHelpSideEffect()
    IndexServiceReadiness { indexService ->
        PageContainer(
            navigationIcon = {
                IconButton(onClick = back) { ListBookmarksTopBarContent.backIcon() }
            },
            title = { PageTitle("Закладки") },
            actions = {
                IconButton(onClick = {
                    coroutineScope.launch {
                        withContext(Dispatchers.IO) {
                            // With a null storyId the whole table is cleared. With a story, only
                            // the currently listed rows are removed, so bookmarks of other stories
                            // survive.
                            if (storyId == null) {
                                bookmarksDAO.removeAll()
                            } else {
                                // Uses the bookmarks list captured at this composition. An empty
                                // list deletes nothing.
                                bookmarks.forEach { bookmarksDAO.removeById(it.id) }
                            }
                        }
                        // Runs only after withContext returns, so the list reloads once, after
                        // every delete has finished.
                        loadBookmarks()
                    }
                }) { ListBookmarksTopBarContent.deleteAllIcon() }
            },
        ) {
            // A new BookmarkSwipeItem is built for each row on every composition and invoked at
            // once with that row's index and bookmark.
            LazyList(bookmarks) { index, bookmark ->
                BookmarkSwipeItem(indexService, removeBookmarkById, onBookmarkClick)(index, bookmark)
            }
        }
    }
}
