/*
 * No-argument function object that sends the held navigation to its list-all-bookmarks route when
 * called.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

@Suppress("ClassNaming")
class NavigateListAllBookmarks(private val navigation: Navigation) : () -> Unit {
    override fun invoke() {
        navigation.listAllBookmarksRoute.navigate()
    }
}
