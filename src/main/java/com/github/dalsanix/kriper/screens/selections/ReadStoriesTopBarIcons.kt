/*
 * Defines two composable icon lambdas for a top bar, a back arrow and a sort filter icon, each
 * with a Russian accessibility description.
 */
package com.github.dalsanix.kriper.screens.selections

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.runtime.Composable

val readStoriesBackIcon: @Composable () -> Unit =
    @Composable {
        // The AutoMirrored arrow flips its direction in right-to-left layouts.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
    }

val readStoriesSortIcon: @Composable () -> Unit =
    @Composable {
        Icon(Icons.Filled.FilterList, contentDescription = "Сортировка")
    }
