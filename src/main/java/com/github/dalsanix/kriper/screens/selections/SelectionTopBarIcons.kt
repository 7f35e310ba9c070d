/*
 * Defines the back icon and the sort icon for the selection screens' top bars as shared composable
 * lambdas.
 */
package com.github.dalsanix.kriper.screens.selections

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.FilterList
import androidx.compose.runtime.Composable

/**
 * Top-level val: one lambda instance, shared by every caller and never recreated on recomposition.
 */
val selectionBackIcon: @Composable () -> Unit =
    @Composable {
        // The label means "back" and is read out by screen readers.
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
    }

/**
 * Uses the same single-instance pattern as the back icon above.
 */
val selectionSortIcon: @Composable () -> Unit =
    @Composable {
        // The label means "sorting" and is announced for the filter-list glyph.
        Icon(Icons.Filled.FilterList, contentDescription = "Сортировка")
    }
