/*
 * Gives composables a suspend function that saves a story bookmark with its scroll position,
 * running the database insert on the IO dispatcher.
 */
package com.github.dalsanix.kriper.screens.addbookmark

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

@Composable
fun rememberAddBookmark(): suspend (name: String, storyId: String, scrollPosition: Int) -> Unit {
    val bookmarksDAO = rememberKriperDatabase().bookmarksDAO()
    // Keyed on the DAO, so recompositions reuse the same function instance until the DAO changes.
    return remember(bookmarksDAO) {
        { name, storyId, scrollPosition ->
            withContext(Dispatchers.IO + SupervisorJob()) {
                // The caller's scrollPosition is stored as scrollTop.
                bookmarksDAO.addBookmark(
                    storyId = storyId,
                    name = name,
                    scrollTop = scrollPosition
                )
            }
        }
    }
}
