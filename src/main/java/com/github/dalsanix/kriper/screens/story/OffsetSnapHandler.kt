/*
 * Moves an animated offset by each drag delta without animating it, halving the delta and clamping
 * the result to plus or minus maxDrag.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class OffsetSnapHandler(
    private val coroutineScope: CoroutineScope,
    private val offsetX: Animatable<Float, AnimationVector1D>,
    private val maxDrag: Float,
) : (Float) -> Unit {
    override fun invoke(dragAmount: Float) {
        coroutineScope.launch {
            // For example, offset 380, maxDrag 400 and drag 60 give 380 + 30 = 410, which is
            // clamped to 400.
            val newOffset = (offsetX.value + dragAmount / 2).coerceIn(-maxDrag, maxDrag)
            offsetX.snapTo(newOffset)
        }
    }
}
