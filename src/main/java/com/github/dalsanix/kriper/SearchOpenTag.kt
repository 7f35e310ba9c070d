/*
 * Opens the stories of a tag by passing the tag title unchanged to that route's navigate.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class SearchOpenTag(private val navigation: Navigation) : (String) -> Unit {
    override fun invoke(tagTitle: String) {
        navigation.storiesOfTagRoute.navigate(tagTitle)
    }
}
