package com.github.dalsanix.kriper.screens.selections

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.index.IndexService
import com.github.dalsanix.kriper.services.index.Selections
import com.github.dalsanix.kriper.ui.components.BottomSheet
import com.github.dalsanix.kriper.ui.widgets.sortingStateWithUI
import kotlinx.coroutines.CoroutineScope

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
    val bottomDrawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // The same drawer and list states go to the sorting state and to the content, so both act on
    // one drawer and one list.
    val (sortingState, sortingUI) = sortingStateWithUI(
        ParametrizedSelectionSortingState(
            coroutineScope,
            bottomDrawerState,
            lazyListState
        )
    )
    // Re-sorted only when the selected sorting changes
    val selectionPageMetas = remember(sortingState.value) {
        // sortedWith is stable, so stories the comparator ties keep the selection's own order.
        // getSelection and indexService are not remember keys, so a new lambda or changed index
        // content keeps the old list until the sorting changes.
        getSelection(indexService.content.selections).sortedWith { pageMeta1, pageMeta2 ->
            sortingState.value.compare(pageMeta1, pageMeta2)
        }
    }

    BottomSheet(
        bottomDrawerState = bottomDrawerState,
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
    ) {
        // The sorting controls fill the drawer sheet.
        sortingUI()
    }
}
