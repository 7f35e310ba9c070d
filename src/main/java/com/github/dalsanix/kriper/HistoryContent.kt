/*
 * Builds the history screen with a back callback and a story-opening callback, both built afresh
 * on each invoke from one navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.history.History

internal class HistoryContent(private val navigation: Navigation) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        History(
            navigateBack = HistoryNavigateBack(navigation),
            openStory = HistoryOpenStory(navigation),
        )
    }
}
