/*
 * Returns the most recent non-null argument, so inputs A, null, B yield A, A, B; the first value
 * is kept even if null, and updates arrive one recomposition late because the launched effect sets
 * them.
 */
package com.github.dalsanix.kriper.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

@Composable
fun <T> rememberLastNonNull(value: T): T {
    var stateValue by remember { mutableStateOf(value) }

    LaunchedEffect(value) {
        if (value != null) {
            stateValue = value
        }
    }

    return stateValue
}
