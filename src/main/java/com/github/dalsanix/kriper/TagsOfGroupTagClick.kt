/*
 * Turns a one-argument tag callback into a two-parameter route call, passing the group first and
 * the tag second, which is the route's order.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * Holds on to groupName so that a tag click navigates with both group and tag.
 */
class TagsOfGroupTagClick(
    private val navigation: Navigation,
    private val groupName: String
) : (String) -> Unit {
    override fun invoke(tagName: String) {
        navigation.storiesOfTagOfGroupRoute.navigate(groupName, tagName)
    }
}
