/*
 * Shows the wip slot until the shared index service has prepared its index, then shows the done
 * slot with that service. Preparation is started once, when the composable enters composition, and
 * runs on a background dispatcher.
 */
package com.github.dalsanix.kriper.services.index

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.withContext

@Composable
fun IndexServiceReadiness(
    wip: @Composable () -> Unit = {
        /** Render nothing by default **/
    },
    done: @Composable (indexService: IndexService) -> Unit = {
        /** Render nothing by default **/
    })
{
    val indexServiceViewModel = hiltViewModel<IndexServiceViewModel>()
    val indexService = indexServiceViewModel.indexService
    // Seeded from the service's flag, so an index that is already prepared renders done straight
    // away.
    val (prepared, setPrepared) = remember { mutableStateOf(indexService.prepared) }
    LaunchedEffect(Unit) {
        if (!indexService.prepared) {
            withContext(Dispatchers.Default + SupervisorJob()) {
                indexService.prepareIndex()
                // Recomposes into the done branch.
                setPrepared(true)
            }
        }
    }
    if (prepared) {
        done(indexService)
    } else {
        wip()
    }
}
