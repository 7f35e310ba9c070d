/*
 * Shows the tag groups held by the index service's content as a vertical list. Each group gets a
 * bold header button that opens the whole group, followed by a horizontal row of small tag cards
 * that each open the stories for that tag within that group. The three callbacks passed in handle
 * all navigation, and the screen keeps no state of its own.
 */
package com.github.dalsanix.kriper.screens.taggroups

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ext.uppercaseFirst
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.IconicCardSmall
import com.github.dalsanix.kriper.ui.components.PageContainer

@Composable
fun TagGroups(
    onNavigateToGroup: (groupTitle: String) -> Unit,
    onNavigateToStoriesOfTagOfTagGroup: (groupTitle: String, tagName: String) -> Unit,
    onNavigateBack: () -> Unit,
) {
    // The page is built inside this lambda from the indexService it receives, and every group and
    // tag lookup below goes through that object.
    IndexServiceReadiness { indexService ->
        val groups = indexService.content.groupNames.toList()

        PageContainer(
            navigationIcon = {
                IconButton(onClick = onNavigateBack) {
                    Icon(Icons.Filled.ArrowBack, "Закрыть")
                }
            },
            title = {
                Text("Выбери аспект страха")
            },
        ) {
            // Builds one lazy item per group name, each holding the group's header button and then
            // its tag row.
            LazyColumn {
                items(groups) { groupTitle ->
                    val tagGroup = indexService.content.getTagGroupByName(groupTitle)
                    val tagsInGroup = tagGroup.tagNames

                    // The click lambda is remembered against the callback and the title, so it is
                    // rebuilt only when one of them changes and not on every recomposition.
                    TextButton(
                        onClick = remember(onNavigateToGroup, groupTitle) {
                            { onNavigateToGroup(groupTitle) }
                        }
                    ) {
                        Text(groupTitle, fontWeight = FontWeight.Bold)
                        Icon(Icons.Filled.ChevronRight, "В группу меток")
                    }
                    // Builds one lazy item per tag name, showing a card with the tag's name (first
                    // letter capitalised) and its image.
                    LazyRow {
                        tagsInGroup.toList().let { tagsList ->
                            itemsIndexed(tagsList) { index, tagName ->
                                val tagContents = tagGroup.getTagContentsByName(tagName)

                                // Adds an 8dp gap before every card, which also gives the first
                                // card a leading gap.
                                Spacer(Modifier.width(8.dp))
                                IconicCardSmall(
                                    tagName.uppercaseFirst(),
                                    picture = tagContents.image(),
                                    onClick = remember(onNavigateToStoriesOfTagOfTagGroup, groupTitle, tagName) {
                                        {
                                            onNavigateToStoriesOfTagOfTagGroup(
                                                groupTitle,
                                                tagName,
                                            )
                                        }
                                    }
                                )
                                // Trailing padding after the last tag of the row
                                if (index == tagsInGroup.size - 1) {
                                    // Only the last card gets a gap after it. With three tags
                                    // (indices 0 to 2), index 2 adds it, so the row has four 8dp
                                    // gaps. An empty group has no cards and so adds no gap here.
                                    Spacer(Modifier.width(8.dp))
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
