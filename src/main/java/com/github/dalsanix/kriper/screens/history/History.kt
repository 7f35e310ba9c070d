/*
 * Shows the reading history as a story list: HistoryItems supplies the stories, and this
 * composable only lays them out under the shared top bar.
 */
package com.github.dalsanix.kriper.screens.history

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.screens.selections.StoryListItem
import com.github.dalsanix.kriper.ui.components.LazyList
import com.github.dalsanix.kriper.ui.components.PageContainer

/**
 * The stories opened so far, the latest first.
 */
@Composable
fun History(
    navigateBack: () -> Unit,
    openStory: (String) -> Unit,
) {
    HistoryItems { pageMetaList ->
        PageContainer(
            navigationIcon = {
                IconButton(onClick = navigateBack) { HistoryTopBarContent.backIcon() }
            },
            title = HistoryTopBarContent.title,
        ) {
            // openStory is handed unchanged to every row.
            LazyList(pageMetaList) { _, pageMeta -> StoryListItem(pageMeta, openStory) }
        }
    }
}
