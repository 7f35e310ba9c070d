/*
 * Wraps Compose's remembered ScrollState so that a callback receives the new scroll position
 * together with the one seen before it.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.launch

@Composable
fun rememberScrollStateAndSubscribe(initialValue: Int = 0, onScroll: (Int, Int) -> Unit): ScrollState {
    val prevScroll = remember { mutableStateOf(initialValue) }
    val scrollState = androidx.compose.foundation.rememberScrollState(initialValue)
    val coroutineScope = rememberCoroutineScope()
    // The effect is keyed on the scroll value, so it restarts whenever that value changes;
    // scrolling from 0 to 120 calls onScroll(120, 0) and then stores 120 as the previous position.
    LaunchedEffect(scrollState.value) {
        coroutineScope.launch {
            onScroll(scrollState.value, prevScroll.value)
            prevScroll.value = scrollState.value
        }
    }
    return scrollState
}
