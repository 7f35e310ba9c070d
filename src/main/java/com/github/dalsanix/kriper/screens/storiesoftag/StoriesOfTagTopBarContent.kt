/*
 * Holds the sort icon content for the stories-of-tag top bar.
 */
package com.github.dalsanix.kriper.screens.storiesoftag

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.runtime.Composable

/**
 * The icon's label means "sorting" and is announced by screen readers for the filter-list glyph.
 */
object StoriesOfTagTopBarContent {
    /**
     * Kept in an object so every recomposition reuses this one lambda instance.
     */
    internal val sortIcon: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.FilterList,
            contentDescription = "Сортировка"
        )
    }
}
