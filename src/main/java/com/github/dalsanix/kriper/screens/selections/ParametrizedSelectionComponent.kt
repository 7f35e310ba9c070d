/*
 * Shows one selection of stories from the index as a list that can be re-sorted from a bottom
 * drawer. makeParametrizedSelection builds the screen's composable, which waits on
 * IndexServiceReadiness for the index service and then calls ParametrizedSelectionComponent. That
 * component holds the list and drawer state, sorts the selected stories with the current sorter
 * and passes them to ParametrizedSelectionContent, whose sort button opens the drawer.
 * ParametrizedSelectionSortingSelected gets the picked sorter through sortingStateWithUI, then
 * closes the drawer and scrolls to the top.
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
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.index.IndexService
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.index.Selections
import com.github.dalsanix.kriper.services.preferences.sorting.PageMetaSorter
import com.github.dalsanix.kriper.ui.components.BottomSheet
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle
import com.github.dalsanix.kriper.ui.widgets.HideStoriesType
import com.github.dalsanix.kriper.ui.widgets.sortingStateWithUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds the screen's state one level above the content, so the list and the sorting callback share
 * one LazyListState and one BottomDrawerState.
 */
@Composable
fun ParametrizedSelectionComponent(
    indexService: IndexService,
    coroutineScope: CoroutineScope,
    selectionTitle: String,
    onNavigateBack: () -> Unit,
    getSelection: (Selections) -> Collection<PageMeta>,
    onNavigateToStoryById: (storyId: String) -> Unit,
) {
    val lazyListState = rememberLazyListState()
    // Starts closed; only the sort action in the top bar opens it.
    val bottomDrawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // The callback gets the same scope, drawer and list state that the content shows, so picking a
    // sorter closes the drawer the user sees and scrolls the list on screen.
    val (sortingState, sortingUI) = sortingStateWithUI(
        ParametrizedSelectionSortingSelected(
            coroutineScope,
            bottomDrawerState,
            lazyListState
        )
    )
    // Re-sorted only when the selected sorting changes
    val selectionPageMetas = remember(sortingState.value) {
        // The remember key is only the sorting value, so a different result from getSelection or
        // from the index selections shows only after the sorting changes or this composable
        // re-enters composition. The comparator reads sortingState.value on each call, and
        // sortedWith is stable, so stories that compare equal keep the order getSelection gave
        // them.
        getSelection(indexService.content.selections).sortedWith { pageMeta1, pageMeta2 ->
            sortingState.value.compare(pageMeta1, pageMeta2)
        }
    }

    // The sheet hosts sortingUI, and the content gets the drawer state so its sort button can open
    // that sheet.
    BottomSheet(
        drawerState = bottomDrawerState,
        content = {
            ParametrizedSelectionContent(
                onNavigateBack,
                selectionTitle,
                coroutineScope,
                bottomDrawerState,
                selectionPageMetas,
                lazyListState,
                onNavigateToStoryById,
            )
        },
        sheetContent = {
        sortingUI()
    })
}

/**
 * Builds a selection screen: the returned composable waits for the index and shows the stories
 * that getSelection picks from its selections, sortable from the bottom sheet.
 */
fun makeParametrizedSelection(
    selectionTitle: String,
    getSelection: (Selections) -> Collection<PageMeta>,
): @Composable (onNavigateBack: () -> Unit, onNavigateToStoryById: (String) -> Unit) -> Unit =
    { onNavigateBack, onNavigateToStoryById ->
        val coroutineScope = rememberCoroutineScope()
        IndexServiceReadiness { indexService ->
            ParametrizedSelectionComponent(
                indexService,
                coroutineScope,
                selectionTitle,
                onNavigateBack,
                getSelection,
                onNavigateToStoryById,
            )
        }
    }

/**
 * The opt-in is needed because BottomDrawerState is experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ParametrizedSelectionContent(
    onNavigateBack: () -> Unit,
    selectionTitle: String,
    coroutineScope: CoroutineScope,
    bottomDrawerState: BottomDrawerState,
    selectionPageMetas: List<PageMeta>,
    lazyListState: LazyListState,
    onNavigateToStoryById: (storyId: String) -> Unit,
) {
    // The top bar holds the back button, the title and the sort action, and the story list goes in
    // the body.
    PageContainer(
        navigationIcon = {
            IconButton(onClick = onNavigateBack) { selectionBackIcon() }
        },
        title = { PageTitle(selectionTitle) },
        actions = {
            IconButton(onClick = { coroutineScope.launch { bottomDrawerState.open() } }) {
                selectionSortIcon()
            }
        },
    ) {
        StoriesList(
            selectionPageMetas,
            lazyListState,
            HideStoriesType.META_LIST,
            onNavigateToStoryById
        )
    }
}

/**
 * Called with the picked sorting: closes the drawer and scrolls the list back to its top.
 */
@OptIn(ExperimentalMaterialApi::class)
class ParametrizedSelectionSortingSelected(
    private val coroutineScope: CoroutineScope,
    private val bottomDrawerState: BottomDrawerState,
    private val lazyListState: LazyListState,
) : (PageMetaSorter) -> Unit {
    override fun invoke(sorter: PageMetaSorter) {
        // Closing and scrolling are launched as separate coroutines, so they run at the same time
        // and neither waits for the other.
        coroutineScope.launch { closeDrawer(bottomDrawerState) }
        coroutineScope.launch { scrollToTop(lazyListState) }
    }
}
