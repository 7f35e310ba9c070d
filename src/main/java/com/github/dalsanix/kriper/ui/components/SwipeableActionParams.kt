/*
 * contentDescription labels the icon for accessibility. onSwipe may suspend before it hands back
 * its action, and that action may suspend as well.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.ui.graphics.vector.ImageVector

/**
 * One side of a HorizontalSwipeableRow: the icon uncovered by the swipe and the action of a full
 * swipe. onSwipe returns the action, which the row runs once it is back in place.
 */
interface SwipeableActionParams {
    val icon: ImageVector
    val contentDescription: String
    suspend fun onSwipe(): (suspend () -> Unit)
}
