/*
 * Renders a lazy list of story entries. When read stories should be hidden, it filters the list
 * against the story ids stored in the history table. The hide preference is collected as state and
 * combined with the list type. A launched effect keyed on that result loads the read ids off the
 * main thread into remembered state. StoryListItem draws one entry and is also used by the search
 * screen.
 */
package com.github.dalsanix.kriper.screens.selections

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.ui.components.LazyList
import com.github.dalsanix.kriper.ui.widgets.HideStoriesType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A list of stories. With the "hide read stories" setting on, a META_LIST leaves the read stories
 * out; the READ_STORIES list shows them all, as they are what it lists.
 */
@Composable
fun StoriesList(
    storyMetas: List<PageMeta>,
    listState: LazyListState,
    hideStoriesType: HideStoriesType,
    onNavigateToStoryById: (String) -> Unit,
) {
    val (hideReadStories) = rememberPreferences().globalPreferences.hideReadStories.collectAsState()
    val hide = hideReadStories && hideStoriesType == HideStoriesType.META_LIST
    val historyDAO = rememberKriperDatabase().historyDAO()
    // Null means the ids have not been loaded yet. The set stays remembered across recompositions,
    // so a change to storyMetas alone does not query the table again.
    val readStoryIds = remember { mutableStateOf<Set<String>?>(null) }
    // Runs again only when hide changes. Turning hiding off keeps the old set, which is then
    // ignored.
    LaunchedEffect(hide) {
        if (hide) {
            readStoryIds.value = withContext(Dispatchers.IO) {
                // Only the pageId of each history row is kept. toSet drops duplicates and gives
                // quick membership checks.
                historyDAO.getAllReadStoryIds().map { it.pageId }.toSet()
            }
        }
    }
    val shownMetas = if (hide) {
        // Until the ids load, the list is empty, so read stories are never briefly shown. For
        // example, metas a, b and c with read ids {b} show a and c.
        readStoryIds.value?.let { ids -> storyMetas.filterNot { it.storyId in ids } } ?: emptyList()
    } else {
        storyMetas
    }
    // listState comes from the caller, so the caller owns and keeps the scroll position.
    LazyList(shownMetas, listState) { _, pageMeta ->
        StoryListItem(pageMeta, onNavigateToStoryById)
    }
}

/**
 * Draws one story entry as a bold title above the author in caption style. The whole padded row is
 * the click target, and a tap passes the story's id.
 */
@Composable
fun StoryListItem(pageMeta: PageMeta, onNavigateToStoryById: (String) -> Unit) {
    // clickable is applied before padding, so taps on the padded edge also open the story.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onNavigateToStoryById(pageMeta.storyId) }
            .padding(horizontal = 16.dp, vertical = 8.dp)
    ) {
        Text(pageMeta.title, fontWeight = FontWeight.Bold)
        Text(pageMeta.author, style = MaterialTheme.typography.caption)
    }
}

