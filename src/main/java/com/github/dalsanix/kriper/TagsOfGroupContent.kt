/*
 * Renders the tags of one named group. It builds the back action and the tag-click handler from
 * the shared navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.tag.TagsOfGroup

class TagsOfGroupContent(private val navigation: Navigation) {
    @Composable
    operator fun invoke(groupName: String) {
        TagsOfGroup(
            groupName,
            back = TagsOfGroupBack(navigation),
            onTagClick = TagsOfGroupTagClick(navigation, groupName)
        )
    }
}
