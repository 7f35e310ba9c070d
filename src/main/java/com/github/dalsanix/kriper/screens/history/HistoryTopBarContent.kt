/*
 * Supplies the history screen's back icon and title as fixed composable lambdas, which History
 * reads.
 */
package com.github.dalsanix.kriper.screens.history

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.ui.components.PageTitle

/**
 * These lambdas are built once when the object loads and shared by every caller.
 */
object HistoryTopBarContent {
    /**
     * internal keeps the lambdas inside this module while the object stays public.
     */
    internal val backIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад на главную")
    }

    internal val title: @Composable () -> Unit = @Composable {
        PageTitle("Хронология")
    }
}
