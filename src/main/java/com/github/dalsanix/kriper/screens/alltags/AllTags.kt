/*
 * Draws a tag list from the index service that IndexServiceReadiness supplies, each row showing a
 * tag and the number of stories filed under it; a click passes the tag name on.
 */
package com.github.dalsanix.kriper.screens.alltags

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.screens.tag.TagRow
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.LazyList
import com.github.dalsanix.kriper.ui.components.PageContainer

/**
 * Every tag of every group in alphabetical order; a click opens the tag's stories.
 */
@Composable
fun AllTags(
    onClose: () -> Unit,
    navigateToStoriesOfTag: (String) -> Unit,
) {
    IndexServiceReadiness { indexService ->
        val allTagsGroup = indexService.content.allTagsGroup
        PageContainer(
            navigationIcon = { IconButton(onClick = onClose) { backIcon() } },
            title = allTagsTitle,
        ) {
            // sorted() runs on every recomposition and uses natural String order, which compares
            // character codes and so is case-sensitive.
            LazyList(allTagsGroup.tagNames.sorted()) { _, tagName ->
                TagRow(tagName, allTagsGroup.getTagContentsByName(tagName).size) {
                    // The row's own tag name is passed, not an index, so the sort order cannot
                    // send the user to the wrong tag.
                    navigateToStoriesOfTag(tagName)
                }
            }
        }
    }
}
