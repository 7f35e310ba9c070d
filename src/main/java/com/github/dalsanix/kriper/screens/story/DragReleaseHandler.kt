/*
 * Decides what happens when a horizontal drag ends, based on the animated offset: it either
 * animates back to zero or calls one of two navigation callbacks, springing back only when that
 * callback returns false.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.abs

internal class DragReleaseHandler(
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val maxDrag: Float,
    private val onNavigateToPrevious: () -> Boolean,
    private val onNavigateToRandom: () -> Boolean,
) {
    suspend fun onDragEnd() {
        // The value is negated, so a positive offsetX leads to the previous branch; with maxDrag
        // 400 the cutoff is 300, so offsetX 350 navigates to previous while -250 springs back.
        val offset = -offsetX.value
        // Short drags spring back; longer ones try to navigate and spring back if that fails
        if (abs(offset) < maxDrag - (maxDrag / 4)) {
            offsetX.animateTo(0f)
        } else if (offset < 0) {
            if (!onNavigateToPrevious()) {
                offsetX.animateTo(0f)
            }
        } else {
            if (!onNavigateToRandom()) {
                offsetX.animateTo(0f)
            }
        }
    }
}
