/*
 * Lists the tags of one named group once the index is ready; each row shows the tag's story count
 * and passes the tag name to onTagClick when tapped.
 */
package com.github.dalsanix.kriper.screens.tag

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ext.uppercaseFirst
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.LazyList
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle

/**
 * The tags of one group, each with its number of stories; a click opens the tag's stories.
 */
@Composable
fun TagsOfGroup(
    groupName: String,
    back: () -> Unit,
    onTagClick: (String) -> Unit,
) {
    IndexServiceReadiness { indexService ->
        val tagGroup = indexService.content.getTagGroupByName(groupName)
        PageContainer(
            navigationIcon = {
                IconButton(onClick = back) { TagsOfGroupTopBarContent.backIcon() }
            },
            title = { PageTitle(groupName.uppercaseFirst()) },
        ) {
            // sorted() uses String order, so it is case-sensitive; a group name the index doesn't
            // know gives an empty group and so an empty list.
            LazyList(tagGroup.tagNames.sorted()) { _, tagName ->
                TagRow(tagName, tagGroup.getTagContentsByName(tagName).size) { onTagClick(tagName) }
            }
        }
    }
}

/**
 * The whole full-width row is clickable; the shown name gets an upper-case first letter, but
 * onClick carries no value, so the caller binds the original tag name.
 */
@Composable
fun TagRow(tagName: String, size: Int, onClick: () -> Unit) {
    Text(
        "#${tagName.uppercaseFirst()} ($size)",
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(16.dp)
    )
}
