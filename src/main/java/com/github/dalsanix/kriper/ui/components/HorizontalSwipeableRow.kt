/*
 * Shows content in a row that can be dragged sideways to uncover an action icon behind it, and
 * runs that side's action if the drag is released far enough. One Animatable holds the horizontal
 * offset in pixels. Drag deltas snap it within limits, the foreground row is shifted by it, and
 * both background icons scale from it. On release the offset either springs back to zero, or, past
 * half of SIDE_DRAG, a handler is picked, the row animates back, and then what its onSwipe
 * returned is invoked.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Extra scale per full SIDE_DRAG of offset: at 100 dp an icon draws 1 + 1.5 = 2.5 times its size,
 * at 40 dp 1.6 times.
 */
private const val ICON_GROWTH_MULTIPLIER = 1.5f
/**
 * One dp value sets the width of each icon column, the farthest the content may move either way
 * and, halved, the release threshold.
 */
private const val SIDE_DRAG = 100
/**
 * Both handlers are optional; a null one removes its icon and clamps dragging in the direction
 * that would uncover it.
 */
@Composable
fun HorizontalSwipeableRow(
    leftSwipeableHandler: SwipeableActionParams? = null,
    rightSwipeableHandler: SwipeableActionParams? = null,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    // Kept in pixels, so conversions happen wherever it meets dp values; negative means the
    // content sits left of rest, positive right.
    val offsetXInPixels = remember { Animatable(0f) }
    // A leftward drag is allowed only with a left handler, and it uncovers the right-hand column,
    // where that handler's icon is placed.
    val minDragDp = if (leftSwipeableHandler == null) 0 else -SIDE_DRAG
    val maxDragDp = if (rightSwipeableHandler == null) 0 else SIDE_DRAG
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            // Background layer under the content; SpaceBetween pins the two fixed-width columns to
            // the edges.
            Row(
                modifier = Modifier.fillMaxSize(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(SIDE_DRAG.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // A rightward drag uncovers this left column, so it holds the right handler's
                    // icon.
                    if (rightSwipeableHandler != null) {
                        Icon(
                            imageVector = rightSwipeableHandler.icon,
                            contentDescription = rightSwipeableHandler.contentDescription,
                            modifier = Modifier.graphicsLayer {
                                // Uses the absolute offset, so an icon grows with a drag in either
                                // direction; reading it inside graphicsLayer redraws the icon
                                // without recomposing it.
                                scaleX = 1 + abs(offsetXInPixels.value.asPixelsToDp(context)) / SIDE_DRAG * ICON_GROWTH_MULTIPLIER
                                scaleY = 1 + abs(offsetXInPixels.value.asPixelsToDp(context)) / SIDE_DRAG * ICON_GROWTH_MULTIPLIER
                            }
                        )
                    }
                }
                Column(
                    modifier = Modifier
                        .fillMaxHeight()
                        .width(SIDE_DRAG.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    if (leftSwipeableHandler != null) {
                        Icon(
                            imageVector = leftSwipeableHandler.icon,
                            contentDescription = leftSwipeableHandler.contentDescription,
                            modifier = Modifier.graphicsLayer {
                                scaleX = 1 + abs(offsetXInPixels.value.asPixelsToDp(context)) / SIDE_DRAG * ICON_GROWTH_MULTIPLIER
                                scaleY = 1 + abs(offsetXInPixels.value.asPixelsToDp(context)) / SIDE_DRAG * ICON_GROWTH_MULTIPLIER
                            },
                        )
                    }
                }
            }
            // Composed after the background, so it is drawn on top and hides the icons until
            // moved.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .offset {
                        // The lambda form of offset reads the animated value at layout time; the
                        // float is rounded to whole pixels.
                        IntOffset(x = offsetXInPixels.value.roundToInt(), y = 0)
                    }
                    .draggable(
                        state = rememberDraggableState { delta ->
                            coroutineScope.launch {
                                // snapTo suspends while the drag callback does not, so each delta
                                // launches a coroutine; the sum is clamped, e.g. with only a right
                                // handler a leftward delta from 0 stays at 0.
                                offsetXInPixels.snapTo(
                                    (offsetXInPixels.value + delta).coerceIn(
                                        minDragDp.asDpToPixels(context)..maxDragDp.asDpToPixels(context)
                                    )
                                )
                            }
                        },
                        orientation = Orientation.Horizontal,
                        onDragStopped = {
                            val releaseOffset = -1 * offsetXInPixels.value
                            val dragThreshold = SIDE_DRAG.asDpToPixels(context) - SIDE_DRAG.asDpToPixels(context) / 2
                            if (abs(releaseOffset) < dragThreshold) {
                                // The threshold comes to half of SIDE_DRAG, 50 dp: a release at 30
                                // dp springs back with no action, one at 60 dp goes on to pick a
                                // handler.
                                offsetXInPixels.animateTo(0f)
                                // Returns before any handler is asked, so a short drag never calls
                                // onSwipe.
                                return@draggable
                            }
                            val swipeableHandler = if (releaseOffset < 0) {
                                // releaseOffset flips the sign, so a negative value means the
                                // content was dragged right.
                                rightSwipeableHandler
                            } else if (releaseOffset > 0) {
                                // Positive here means the content sat left of rest, the side the
                                // left handler allows.
                                leftSwipeableHandler
                            } else {
                                null
                            }
                            // The handler's action runs once the row is back in place
                            val action = swipeableHandler?.onSwipe()
                            offsetXInPixels.animateTo(0f)
                            action?.invoke()
                        }
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The caller's content moves with every offset change because it sits inside the
                // shifted row.
                content()
            }
        }
    }
}
