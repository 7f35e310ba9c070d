/*
 * Returns the stored list order as state, plus a composable of radio rows with one row per sorter,
 * so a caller can place the picker anywhere and sort by the same state.
 */
package com.github.dalsanix.kriper.ui.widgets

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.services.preferences.sorting.PageMetaSorter
import com.github.dalsanix.kriper.ui.components.SelectableRowRadio

/**
 * The chosen order (kept across launches) and the radio rows that choose it; onSortingSelected
 * runs after each choice.
 */
@Composable
fun sortingStateWithUI(
    onSortingSelected: (PageMetaSorter) -> Unit
): Pair<State<PageMetaSorter>, @Composable () -> Unit> {
    // This is the shared PreferencesChoice state, so a pick made here also reorders other screens
    // that read it.
    val sortingState = rememberPreferences().globalPreferences.pageMetaSorting.collectAsState()
    val sortingUI: @Composable () -> Unit = {
        Column {
            // Setting the state stores the sorter's name and recomposes its readers before
            // onSortingSelected runs.
            PageMetaSorter.entries.forEach { sorter ->
                SelectableRowRadio(
                    isSelected = sortingState.value == sorter,
                    onClick = {
                        sortingState.value = sorter
                        onSortingSelected(sorter)
                    },
                ) {
                    Text(sorter.title)
                }
            }
        }
    }
    return sortingState to sortingUI
}
