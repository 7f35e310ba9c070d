/*
 * Opens the tags of a group by passing the group title unchanged to that route's navigate.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class SearchOpenTagGroup(private val navigation: Navigation) : (String) -> Unit {
    override fun invoke(tagGroupTitle: String) {
        navigation.tagsOfGroupRoute.navigate(tagGroupTitle)
    }
}
