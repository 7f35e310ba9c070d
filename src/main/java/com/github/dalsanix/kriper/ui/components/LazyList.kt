/*
 * Shows a list in a LazyColumn that fills its space, passing each item and its index to a
 * composable the caller supplies.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Callers can pass their own LazyListState to read or control the scroll position; otherwise a
 * remembered one is used.
 */
@Composable
fun <T> LazyList(
    list: List<T>,
    state: LazyListState = rememberLazyListState(),
    renderItem: @Composable (index: Int, item: T) -> Unit
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        state = state
    ) {
        itemsIndexed(list) { index, item ->
            renderItem(index, item)
        }
    }
}
