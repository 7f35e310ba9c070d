/*
 * Lists favourite stories by reading the saved ids from the database on the IO dispatcher and
 * resolving each one through the index. The list starts empty and fills in once that lookup
 * finishes.
 */
package com.github.dalsanix.kriper.screens.favoritestories

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.screens.selections.StoryListItem
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.LazyList
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The stories marked as favourite; ids missing from the index are left out.
 */
@Composable
fun FavoriteStories(
    navigateBack: () -> Unit,
    openStory: (String) -> Unit,
) {
    val favoriteStoriesDAO = rememberKriperDatabase().favoriteStoriesDAO()
    IndexServiceReadiness { indexService ->
        val pageMetaList = remember { mutableStateOf<List<PageMeta>>(emptyList()) }
        // Because the key is Unit, the query runs once each time this enters composition;
        // favourites changed elsewhere show only after the screen is composed again.
        LaunchedEffect(Unit) {
            // The DAO read and the index lookups run on Dispatchers.IO; the state is written after
            // withContext returns.
            pageMetaList.value = withContext(Dispatchers.IO) {
                // Ids with no PageMeta in the index are dropped. For example, ids [a, b, c] where
                // b is unknown show a and c, in the order getAllIds returns them.
                favoriteStoriesDAO.getAllIds().mapNotNull { indexService.content.getPageMetaByStoryId(it) }
            }
        }
        PageContainer(
            navigationIcon = {
                IconButton(onClick = navigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }
            },
            title = { PageTitle("Избранное") },
        ) {
            // The list is recomposed whenever the effect replaces pageMetaList.value.
            LazyList(pageMetaList.value) { _, pageMeta -> StoryListItem(pageMeta, openStory) }
        }
    }
}
