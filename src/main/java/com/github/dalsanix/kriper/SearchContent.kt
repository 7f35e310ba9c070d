/*
 * Builds the search screen with four callbacks over one navigation: go back, open a tag group or a
 * tag by title, and open a story by id.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.search.Search

internal class SearchContent(private val navigation: Navigation) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Search(
            navigateBack = SearchNavigateBack(navigation),
            openTagGroup = SearchOpenTagGroup(navigation),
            openTag = SearchOpenTag(navigation),
            openStory = SearchOpenStory(navigation),
        )
    }
}
