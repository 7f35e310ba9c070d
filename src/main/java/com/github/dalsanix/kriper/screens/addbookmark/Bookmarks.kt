/*
 * Loads bookmarks from the app database into Compose state, for one story or for every story when
 * storyId is null. The query runs on the IO dispatcher in a coroutine from the composition's
 * scope, and its result, or an empty list on failure, replaces the state. A load runs whenever
 * storyId changes and whenever the caller invokes the returned reload function.
 */
package com.github.dalsanix.kriper.screens.addbookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.github.dalsanix.kriper.services.db.dao.bookmarks.Bookmark
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
internal fun rememberBookmarks(storyId: String?): Pair<List<Bookmark>, () -> Unit> {
    val database = rememberKriperDatabase()
    val bookmarksDAO = database.bookmarksDAO()
    val scope = rememberCoroutineScope()

    // Empty until the first query completes, so the first frames show no bookmarks.
    val (bookmarks, setBookmarks) = remember { mutableStateOf<List<Bookmark>>(emptyList()) }

    val loadBookmarks: () -> Unit = {
        scope.launch {
            withContext(Dispatchers.IO + SupervisorJob()) {
                try {
                    val bookmarksList = if (storyId == null) {
                        bookmarksDAO.getAll()
                    } else {
                        bookmarksDAO.getByStoryId(storyId)
                    }
                    setBookmarks(bookmarksList)
                } catch (e: Exception) {
                    // A failed query leaves the list empty
                    setBookmarks(emptyList())
                }
            }
        }
    }

    // Keyed on storyId, so switching stories restarts the effect and reloads.
    LaunchedEffect(storyId) {
        loadBookmarks()
    }

    // The reload function lets callers refresh after changing bookmarks elsewhere.
    return bookmarks to loadBookmarks
}
