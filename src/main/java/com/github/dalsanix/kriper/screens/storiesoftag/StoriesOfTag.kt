/*
 * Shows the story titles filed under one tag as a sortable list, with a back button and a bottom
 * sheet of sorting options. The tag is looked up inside IndexServiceReadiness, whose block
 * supplies `it`, either in the all-tags group or in the named tag group. Each story id is turned
 * into page metadata, and the pages are sorted by the current sorting state. The callback given to
 * sortingStateWithUI closes the sheet and scrolls back to the top.
 */
package com.github.dalsanix.kriper.screens.storiesoftag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.BottomDrawerValue
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material.rememberBottomDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ext.uppercaseFirst
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.BottomSheet
import com.github.dalsanix.kriper.ui.components.PageTitle
import com.github.dalsanix.kriper.ui.widgets.sortingStateWithUI
import kotlinx.coroutines.launch

@Composable
fun StoriesOfTag(
  tagGroupName: String? = null,
  tagName: String,
  onNavigateBack: () -> Unit,
  onNavigateToStoryById: (String) -> Unit
) {
  val coroutineScope = rememberCoroutineScope()
  IndexServiceReadiness {
    val lazyListState = rememberLazyListState()
    val drawerState = rememberBottomDrawerState(BottomDrawerValue.Closed)
    val (sortingState, sortingUI) = sortingStateWithUI {
      // The two launches are separate so the drawer closing and the scroll to item 0 run at the
      // same time rather than one after the other.
      coroutineScope.launch { drawerState.close() }
      coroutineScope.launch { lazyListState.animateScrollToItem(0) }
    }
    // A null group name means the tag is searched in the all-tags group instead of a named group.
    val tagContent = if (tagGroupName == null) {
      it.content.allTagsGroup.getTagContentsByName(tagName)
    } else {
      it.content.getTagGroupByName(tagGroupName).getTagContentsByName(tagName)
    }

    // This is recomputed only when the sorting value or the story id list changes. mapNotNull
    // drops ids with no page, so ids [a, b, c] with no page for b give two rows.
    val sortedPages = remember(sortingState.value, tagContent.storyIds) {
      tagContent
        .storyIds
        .mapNotNull { storyId -> tagContent.getPageByStoryId(storyId) }
        .sortedWith { a, b -> sortingState.value.compare(a, b) }
    }

    BottomSheet(
      drawerState = drawerState,
      content = {
        Column {
          TopAppBar(
            navigationIcon = {
              IconButton(onClick = onNavigateBack) {
                Icon(
                  Icons.AutoMirrored.Filled.ArrowBack,
                  "Назад к тегу $tagName"
                )
              }
            },
            title = {
              PageTitle("#${tagName.uppercaseFirst()}")
            },
            actions = {
              IconButton(onClick = { coroutineScope.launch { drawerState.open() } }) {
                // A null content description leaves this icon unlabeled for accessibility
                // services.
                Icon(Icons.Filled.MoreVert, null)
              }
            }
          )
          LazyColumn(state = lazyListState) {
            // Each row shows the page title, and a tap passes that page's storyId to the
            // navigation callback.
            items(sortedPages) { pageMeta ->
              Text(
                text = pageMeta.title,
                modifier = Modifier
                  .fillMaxWidth()
                  .clickable { onNavigateToStoryById(pageMeta.storyId) }
                  .padding(16.dp)
              )
            }
          }
        }
      },
      sheetContent = { sortingUI() }
    )
  }
}
