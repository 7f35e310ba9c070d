/*
 * Lists the months of one year taken from the index's year-to-months selection. Each row shows the
 * month's Cyrillic name and its story count, and tapping a row passes the month number to
 * onMonthSelected. Nothing is built until the index service is ready.
 */
package com.github.dalsanix.kriper.screens.months

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ext.asMonthCyrillic
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.LazyList
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle

/**
 * The months of the year that have stories, in calendar order, each with its number of stories.
 */
@Composable
fun Months(
    year: Int,
    onMonthSelected: (Int) -> Unit,
    onBack: () -> Unit,
) {
    // A year missing from the map yields an empty map, so the page shows no rows instead of
    // failing. toSortedMap orders by month key, so keys 11, 2, 7 are shown as 2, 7, 11.
    IndexServiceReadiness { indexService ->
        val months = indexService.content.selections.yearToMonths[year].orEmpty().toSortedMap()
        PageContainer(
            navigationIcon = {
                IconButton(onClick = onBack) {
                    // The label, meaning "back", is announced by screen readers.
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад")
                }
            },
            title = { PageTitle("${year}г.") },
        ) {
            // Each entry is destructured into its month key and its story list, and only the
            // list's size is displayed.
            LazyList(months.toList()) { _, (month, stories) ->
                Text(
                    "${month.asMonthCyrillic()} (${stories.size})",
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onMonthSelected(month) }
                        .padding(16.dp)
                )
            }
        }
    }
}
