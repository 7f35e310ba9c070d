/*
 * Builds a no-argument long-press action that opens a bottom drawer and plays long-press haptic
 * feedback; the factory returns it typed as a plain function.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.BottomDrawerState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LongPressOpener(
    private val coroutineScope: CoroutineScope,
    private val hapticFeedback: HapticFeedback,
    private val bottomDrawerState: BottomDrawerState,
) : () -> Unit {
    override fun invoke() {
        // open() suspends while the drawer animates, so it runs in a launched coroutine, and the
        // haptic call below fires at once without waiting for the drawer.
        coroutineScope.launch {
            bottomDrawerState.open()
        }
        hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
    }
}

internal fun longPressAction(
    coroutineScope: CoroutineScope,
    hapticFeedback: HapticFeedback,
    bottomDrawerState: BottomDrawerState,
): () -> Unit = LongPressOpener(coroutineScope, hapticFeedback, bottomDrawerState)
