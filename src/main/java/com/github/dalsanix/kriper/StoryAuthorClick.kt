/*
 * Opens the list of all stories by an author when that author's real name is clicked, passing the
 * name on unchanged.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class StoryAuthorClick(private val navigation: Navigation) : (String) -> Unit {
    override fun invoke(authorRealName: String) {
        navigation.allStoriesRouteByAuthor.navigate(authorRealName)
    }
}
