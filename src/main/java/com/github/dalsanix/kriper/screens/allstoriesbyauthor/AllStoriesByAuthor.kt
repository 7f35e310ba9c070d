/*
 * Shows the list of stories by one author, with sorting chosen from a bottom sheet. The public
 * composable runs inside IndexServiceReadiness, loads the author's stories into state once per
 * author name and passes them to the private composable. The private composable sorts the stories
 * by the current sorting option and shows their titles in a lazy list. Tapping a title reports
 * that story's id, the back arrow reports back navigation, and the overflow icon opens the sorting
 * sheet.
 */
package com.github.dalsanix.kriper.screens.allstoriesbyauthor

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.BottomSheet
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.widgets.sortingStateWithUI
import kotlinx.coroutines.launch

@Composable
private fun AllStoriesByAuthorInternal(
    authorRealName: String,
    stories: Collection<PageMeta>,
    onNavigateBack: () -> Unit,
    onNavigateToStoryById: (storyId: String) -> Unit,
) {
    val coroutineScope = rememberCoroutineScope()
    val lazyListState = rememberLazyListState()
    // The sheet starts closed. The same state object is opened by the overflow icon, closed by a
    // sorting pick, and handed to BottomSheet.
    val bottomDrawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    // Picking a sorting option hides the sheet and jumps back to the first story
    val (sortingState, renderSortingOptions) = sortingStateWithUI {
        coroutineScope.launch {
            bottomDrawerState.close()
        }
        // This runs in a separate coroutine from the close, so the scroll does not wait for the
        // sheet's close animation to finish.
        coroutineScope.launch {
            lazyListState.scrollToItem(0)
        }
    }
    // The list is sorted again only when the input collection or the selected sorting option
    // changes. sortedWith returns a new list and leaves stories unchanged.
    val sortedStories = remember(stories, sortingState.value) {
        stories.sortedWith { page1, page2 -> sortingState.value.compare(page1, page2) }
    }

    BottomSheet(
        content = {
            PageContainer(
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                title = {
                    Text(authorRealName)
                },
                actions = {
                    IconButton(onClick = { coroutineScope.launch { bottomDrawerState.open() } }) {
                        Icon(imageVector = Icons.Filled.MoreVert, contentDescription = null)
                    }
                },
                content = {
                    LazyColumn(state = lazyListState) {
                        // Items have no key, so positions are matched by index when the order
                        // changes.
                        items(sortedStories) { pageMeta ->
                            Text(
                                text = pageMeta.title,
                                modifier = Modifier.clickable { onNavigateToStoryById(pageMeta.storyId) }
                            )
                        }
                    }
                }
            )
        },
        sheetContent = { renderSortingOptions() },
        drawerState = bottomDrawerState
    )
}

@Composable
fun AllStoriesByAuthor(
    authorRealName: String,
    onNavigateBack: () -> Unit,
    onNavigateToStoryById: (storyId: String) -> Unit,
) = IndexServiceReadiness {
    // This starts empty, so the list shows no rows until the lookup below finishes.
    val storiesByAuthor = remember { mutableStateOf<List<PageMeta>>(emptyList()) }
    // The effect is keyed on the author name. A new name cancels any lookup still running and
    // starts a new one.
    LaunchedEffect(authorRealName) {
        launch {
            // Assigning the state triggers recomposition with the loaded stories.
            storiesByAuthor.value = it.content.getAllStoriesByAuthor(authorRealName).toList()
        }
    }
    AllStoriesByAuthorInternal(
        authorRealName = authorRealName,
        stories = storiesByAuthor.value,
        onNavigateBack = onNavigateBack,
        onNavigateToStoryById = onNavigateToStoryById
    )
}
