/*
 * Shows a selection screen listing the stories the user has already read, with sorting chosen from
 * a bottom drawer. ReadStories loads the read page ids from the history DAO on the IO dispatcher
 * into a nullable state. Once the index service is ready, it maps each id to its page metadata and
 * passes the list to ReadStoriesInternal. That composable keeps the chosen sorter and re-sorts
 * when the sorter or the list changes. On each new sorter choice it closes the drawer and scrolls
 * the list back to the top.
 */
package com.github.dalsanix.kriper.screens.selections

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomDrawerState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.IconButton
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.sorting.PageMetaSorter
import com.github.dalsanix.kriper.ui.components.BottomSheet
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle
import com.github.dalsanix.kriper.ui.widgets.HideStoriesType
import com.github.dalsanix.kriper.ui.widgets.sortingStateWithUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Composable
fun ReadStories(
    selectionTitle: String,
    onNavigateBack: () -> Unit,
    onNavigateToStoryById: (String) -> Unit,
) {
    val historyDAO = rememberKriperDatabase().historyDAO()
    // Null means the history query has not finished yet. An empty set means it finished with no
    // read stories, which still renders an empty list.
    val readStoryIdsState = remember { mutableStateOf<Set<String>?>(null) }
    // Load the ids of read stories off the main thread
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once when the screen enters composition, so the id set is
        // loaded a single time per visit.
        withContext(Dispatchers.IO + SupervisorJob()) {
            // Collecting into a set collapses duplicate page ids, for example two history rows for
            // the same story.
            readStoryIdsState.value = historyDAO.getAllReadStoryIds().map { it.pageId }.toSet()
        }
    }
    IndexServiceReadiness { indexService ->
        val storyIds = readStoryIdsState.value
        // Recomputed only when the id set changes. Ids that have no metadata in the index are
        // dropped by mapNotNull, so the list can be shorter than the set.
        val metas = remember(storyIds) {
            storyIds?.mapNotNull { id ->
                indexService.content.getPageMetaByStoryId(id)
            }
        }
        // While the ids are still loading, metas stays null and nothing is drawn inside the
        // readiness wrapper.
        metas?.also { localMetas ->
            ReadStoriesInternal(
                selectionTitle = selectionTitle,
                storyMeta = localMetas,
                onNavigateBack = onNavigateBack,
                onNavigateToStoryById = onNavigateToStoryById
            )
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ReadStoriesInternal(
    selectionTitle: String,
    storyMeta: List<PageMeta>,
    onNavigateBack: () -> Unit,
    onNavigateToStoryById: (String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val listState = rememberLazyListState()
    val bottomDrawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // The chosen sorter argument is ignored here, because the new value is read back through
    // sorting.
    val (sorting, renderSortingOptions) = sortingStateWithUI { _: PageMetaSorter ->
        coroutineScope.launch {
            closeDrawer(bottomDrawerState)
        }
        // This is a separate launch, so the scroll runs alongside the drawer close instead of
        // waiting for its animation to finish.
        coroutineScope.launch {
            scrollToTop(listState)
        }
    }
    // Keyed on both the sorter and the input list, so a change to either re-sorts. Kotlin's
    // sortedWith is stable, so ties keep their lookup order.
    val sortedStoryMeta = remember(sorting.value, storyMeta) {
        storyMeta.sortedWith { storyMetaA, storyMetaB ->
            sorting.value.compare(storyMetaA, storyMetaB)
        }
    }

    BottomSheet(
        sheetContent = {
            renderSortingOptions()
        },
        drawerState = bottomDrawerState,
        content = {
            PageContainer(
                navigationIcon = {
                    ReadStoriesNavigation(onNavigateBack = onNavigateBack)
                },
                title = {
                    ReadStoriesTitle(selectionTitle = selectionTitle)
                },
                actions = {
                    ReadStoriesActions(
                        coroutineScope = coroutineScope,
                        bottomDrawerState = bottomDrawerState
                    )
                },
                content = {
                    ReadStoriesList(
                        storyMetas = sortedStoryMeta,
                        listState = listState,
                        onNavigateToStoryById = onNavigateToStoryById
                    )
                }
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
suspend fun closeDrawer(bottomDrawerState: BottomDrawerState) {
    // Suspends until the drawer's close animation completes.
    bottomDrawerState.close()
}

suspend fun scrollToTop(listState: LazyListState) {
    // Jumps to the first story without animating.
    listState.scrollToItem(0)
}

@Composable
fun ReadStoriesNavigation(onNavigateBack: () -> Unit) {
    IconButton(onClick = onNavigateBack) { readStoriesBackIcon() }
}

@Composable
fun ReadStoriesTitle(selectionTitle: String) {
    PageTitle(selectionTitle)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ReadStoriesActions(coroutineScope: CoroutineScope, bottomDrawerState: BottomDrawerState) {
    // Opening suspends, so it is launched in the caller's scope rather than run directly in the
    // click handler.
    IconButton(onClick = { coroutineScope.launch { bottomDrawerState.open() } }) {
        readStoriesSortIcon()
    }
}

@Composable
fun ReadStoriesList(
    storyMetas: List<PageMeta>,
    listState: LazyListState,
    onNavigateToStoryById: (String) -> Unit,
) {
    StoriesList(storyMetas, listState, HideStoriesType.READ_STORIES, onNavigateToStoryById)
}
