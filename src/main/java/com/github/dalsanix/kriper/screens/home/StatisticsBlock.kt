/*
 * Shows a statistics heading and two progress bars comparing the user's reading history with the
 * total number of stories. rememberStatisticsData reads counts from the history table on the IO
 * dispatcher and holds them in remembered state, returning null until the read finishes.
 * StatisticsBlock takes the story total from the index service. It feeds both counts into bars
 * that share that total as their maximum. Until the data arrives, both bars show zero.
 */
package com.github.dalsanix.kriper.screens.home

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.StatisticsProgressBar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

/**
 * Returns the number of distinct read stories and the number of history entries,
 * or null until they are loaded.
 */
@Composable
fun rememberStatisticsData(): Pair<Int, Int>? {
    val database = rememberKriperDatabase()
    // The state is remembered, so the loaded pair survives recompositions and the query is not
    // repeated on every frame.
    val (statistics, setStatistics) = remember<MutableState<Pair<Int, Int>?>> {
        mutableStateOf(null)
    }

    // Keyed on the database instance, so the counts are reloaded only if that instance changes;
    // the effect is cancelled when the composable leaves composition.
    LaunchedEffect(database) {
        withContext(Dispatchers.IO + SupervisorJob()) {
            // Read counts the IDs in the returned set, so each story ID counts once. Viewed counts
            // every history row, so for rows A, A and B it is 3 while the ID set holds 2.
            val readCount = database.historyDAO().getAllReadStoriesIdSet().size
            val viewedCount = database.historyDAO().getAll().size
            // One write updates both numbers together, which triggers a single recomposition of
            // every reader.
            setStatistics(Pair(readCount, viewedCount))
        }
    }

    // Callers must handle null, which means the query has not finished yet.
    return statistics
}

@Composable
fun StatisticsBlock() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Spacer(Modifier.width(16.dp))
            Text("СТАТИСТИКА", fontWeight = FontWeight.Bold)
        }
        Spacer(Modifier.height(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            IndexServiceReadiness { indexService ->
                val totalItems = indexService.content.selections.allStories.size
                // Called inside the index-service content, so the history query starts only when
                // this lambda is first composed.
                val statisticsData = rememberStatisticsData()
                // A null result maps to 0, so the bars start empty and then move to the loaded
                // values.
                val totalRead = statisticsData?.first ?: 0
                val totalViewed = statisticsData?.second ?: 0
                val animationDuration = 1000
                // Each column gets weight 0.5, splitting the row equally between the two bars.
                Column(
                    modifier = Modifier.weight(.5F).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Both bars use the same story total as max, so the two values are shown on
                    // one common scale.
                    StatisticsProgressBar(
                        title = "Прочитано",
                        current = totalRead,
                        max = totalItems,
                        animationMillis = animationDuration
                    )
                }
                Column(
                    modifier = Modifier.weight(.5F).fillMaxWidth(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    StatisticsProgressBar(
                        title = "Просмотрено",
                        current = totalViewed,
                        max = totalItems,
                        animationMillis = animationDuration
                    )
                }
            }
        }
    }
}
