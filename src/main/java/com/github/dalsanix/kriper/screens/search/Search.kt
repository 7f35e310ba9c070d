/*
 * Runs the search screen. The query text lives in composition state: it starts from the search
 * preferences and is written back to them on every keystroke. The full-text flag is collected from
 * the same preferences. Whenever the query or the flag changes, a launched effect recomputes the
 * results from the index content on a background dispatcher. The results fill one lazy column in
 * three groups: tag groups, then tags, then stories, and each group opens its own screen through
 * its callback.
 */
package com.github.dalsanix.kriper.screens.search

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ext.uppercaseFirst
import com.github.dalsanix.kriper.screens.selections.StoryListItem
import com.github.dalsanix.kriper.screens.tag.TagRow
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.index.SearchResults
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Searches tag groups, tags and story titles (and texts, when the full-text preference is on).
 * The query starts from the search value other screens leave in the preferences.
 */
@Composable
fun Search(
    navigateBack: () -> Unit,
    openTagGroup: (String) -> Unit,
    openTag: (String) -> Unit,
    openStory: (String) -> Unit,
) {
    // The same preferences object is read once for the starting query and written on every edit,
    // so a later read of searchValue sees the last text typed.
    val searchPreferences = rememberPreferences().searchPreferences
    // Only the first component of the collected state, the current flag value, is used.
    val (fullTextSearch) = searchPreferences.fullTextSearch.collectPreferFullTextSearchAsState()
    // remember has no keys, so searchValue is read only on the first composition. Later changes to
    // the preference made elsewhere do not reset the field.
    val (query, setQuery) = remember { mutableStateOf(searchPreferences.searchValue) }
    IndexServiceReadiness { indexService ->
        val (results, setResults) = remember { mutableStateOf(SearchResults()) }
        // Keyed on both the query and the flag. A change to either cancels the running search and
        // starts a new one, so a stale search does not set its results after a newer key.
        LaunchedEffect(query, fullTextSearch) {
            // A blank query such as three spaces clears the results without searching. Any other
            // query is trimmed first, so " ghost " searches for "ghost".
            setResults(
                if (query.isBlank()) SearchResults() else withContext(Dispatchers.Default) {
                    // Runs on Dispatchers.Default, off the main thread, so a slow search does not
                    // stall drawing.
                    indexService.content.search(query.trim(), fullTextSearch)
                }
            )
        }
        PageContainer(
            navigationIcon = {
                IconButton(onClick = navigateBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }
            },
            title = { PageTitle("Поиск") },
        ) {
            Column {
                // The label follows the full-text flag: "Название" (title) alone, or "Название или
                // текст" (title or text).
                OutlinedTextField(
                    value = query,
                    onValueChange = {
                        setQuery(it)
                        searchPreferences.searchValue = it
                    },
                    label = { Text(if (fullTextSearch) "Название или текст" else "Название") },
                    singleLine = true,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                )
                // All three groups share one LazyColumn, so they scroll together and always keep
                // the order tag groups, tags, stories.
                LazyColumn {
                    // Each row shows the name with its first letter uppercased, but the unchanged
                    // name is passed to openTagGroup.
                    items(results.tagGroups.toList()) { tagGroup ->
                        Text(
                            tagGroup.name.uppercaseFirst(),
                            fontWeight = FontWeight.Bold,
                            modifier = Modifier
                                .fillMaxWidth()
                                .clickable { openTagGroup(tagGroup.name) }
                                .padding(16.dp)
                        )
                    }
                    // Each tag row shows the tag's name and its size, and a tap opens the tag by
                    // name.
                    items(results.tagContentItems.toList()) { tagContents ->
                        TagRow(tagContents.name, tagContents.size) { openTag(tagContents.name) }
                    }
                    // Stories reuse the selection screens' list item, which opens a story by its
                    // id.
                    items(results.pageMeta.toList()) { pageMeta -> StoryListItem(pageMeta, openStory) }
                }
            }
        }
    }
}
