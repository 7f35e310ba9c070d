/*
 * Reads the history table on the IO dispatcher, then resolves each entry to page metadata through
 * the index service on the Default dispatcher, and calls the caller's content only once that list
 * exists.
 */
package com.github.dalsanix.kriper.screens.history

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf

import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

@Composable
fun HistoryItems(content: @Composable ((List<PageMeta>) -> Unit)) {
    val db = rememberKriperDatabase()
    val dao = db.historyDAO()

    IndexServiceReadiness { indexService ->
        val (pageMetaList, setPageMetaList) = remember {
            mutableStateOf<List<PageMeta>?>(null)
        }

        // The Unit key runs the load once while this composable stays in the composition.
        LaunchedEffect(Unit) {
            val history = withContext(Dispatchers.IO + SupervisorJob()) {
                dao.getAll()
            }

            // Resolve history entries to page metadata, skipping stories missing from the index
            setPageMetaList(
                withContext(Dispatchers.Default + SupervisorJob()) {
                    // The result keeps the order returned by getAll.
                    history.mapNotNull {
                        indexService.content.getPageMetaByStoryId(it.id)
                    }
                }
            )
        }

        // An empty history still renders with an empty list.
        pageMetaList?.let {
            content(pageMetaList)
        }
    }
}
