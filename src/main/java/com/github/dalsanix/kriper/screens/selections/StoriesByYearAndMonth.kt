/*
 * Shows one month's stories by building a titled selection screen once and calling it with the
 * navigation callbacks.
 */
package com.github.dalsanix.kriper.screens.selections

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.github.dalsanix.kriper.ext.asMonthCyrillic
import com.github.dalsanix.kriper.services.index.Selections

/**
 * Stories by year and month
 */
@Composable
fun StoriesByYearAndMonth(
    year: Int,
    month: Int,
    onNavigateBack: () -> Unit,
    onNavigateToStoryById: (String) -> Unit
) {
    // Remember has no keys, so the screen keeps the year and month it was first built with.
    val (selectionScreen) = remember {
        // The filter returns an empty list when the index lacks that year or that month.
        mutableStateOf(
            makeParametrizedSelection(
                "${month.asMonthCyrillic()}, ${year}г."
            ) { selections: Selections ->
                selections.yearToMonths[year]?.get(month) ?: emptyList()
            }
        )
    }
    selectionScreen(onNavigateBack, onNavigateToStoryById)
}
