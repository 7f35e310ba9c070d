/*
 * Shows one image of a story full screen and lets the user zoom and pan it. It waits for the index
 * service through IndexServiceReadiness, looks up the story's page meta and picks the image at
 * imageIndex; if no meta is found, nothing is drawn. A single tap shows or hides the header with
 * its back button, and a double tap switches between zoom 1 and 5 and recentres. Pinch and drag
 * gestures change the zoom and offset targets, which are animated before being applied. Gestures
 * and transforms are attached only after the image has loaded.
 */
package com.github.dalsanix.kriper.screens.galleryimage

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import coil.compose.AsyncImage
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.PageContainer
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun GalleryImage(
    storyId: String,
    imageIndex: Int,
    onNavigateBack: () -> Unit
) {
    // The header starts hidden and is remembered across recompositions; single taps anywhere in
    // the image box flip it.
    var shouldShowHeader by remember { mutableStateOf(false) }
    val toggleShouldShowHeader = {
        shouldShowHeader = !shouldShowHeader
    }
    // Only onSuccess sets this, and nothing here resets it. While it is false, the image gets no
    // offset, scale or gesture handling, so the placeholder or error drawable stays fixed.
    var loaded by remember { mutableStateOf(false) }
    IndexServiceReadiness { indexService ->
        indexService
            .content
            .getPageMetaByStoryId(storyId)
            ?.let { pageMeta ->
                val image = pageMeta.images.toList()[imageIndex]
                // With the header hidden, both slots are passed as null, so PageContainer gets no
                // navigation icon or title.
                PageContainer(
                    navigationIcon = if (shouldShowHeader) ({
                        IconButton(
                            onClick = onNavigateBack,
                            content = {
                                Icon(
                                    imageVector = Icons.Default.ArrowBack,
                                    contentDescription = "arrow",
                                )
                            }
                        )
                    }) else null,
                    title = if (shouldShowHeader) ({
                        // The title slot holds an empty text.
                        Text(
                            text = "",
                        )
                    }) else null,
                ) {
                    // A zoom of 1 is the fitted size. Both the gesture clamp and the double-tap
                    // toggle keep zoom within 1 to 5.
                    var zoom by remember { mutableFloatStateOf(1f) }
                    var offsetX by remember { mutableFloatStateOf(0f) }
                    var offsetY by remember { mutableFloatStateOf(0f) }

                    // These animated values follow the targets above, so each change eases in
                    // instead of jumping.
                    val animatedZoom by animateFloatAsState(targetValue = zoom, label = "zoom")
                    val animatedOffsetX by animateFloatAsState(targetValue = offsetX, label = "offsetX")
                    val animatedOffsetY by animateFloatAsState(targetValue = offsetY, label = "offsetY")

                    // Double tap switches between the original size and the maximum zoom
                    val toggleView = {
                        if (zoom == 1f) {
                            // The check uses exact equality. After a pinch to 1.3, for example, a
                            // double tap resets to 1 instead of going to 5.
                            zoom = 5f
                        } else {
                            zoom = 1f
                        }
                        offsetX = 0f
                        offsetY = 0f
                    }

                    // clipToBounds stops the scaled image from drawing outside the box. indication
                    // = null removes the tap ripple. combinedClickable tells single taps from
                    // double taps, so the header toggle fires only once a tap is known not to be a
                    // double tap.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .clipToBounds()
                            .combinedClickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                onClick = toggleShouldShowHeader,
                                onDoubleClick = toggleView
                            )
                    ) {
                        AsyncImage(
                            modifier = Modifier
                                .then(
                                    if (loaded) {
                                        Modifier
                                            .offset {
                                                IntOffset(
                                                    animatedOffsetX.roundToInt(),
                                                    animatedOffsetY.roundToInt()
                                                )
                                            }
                                            .graphicsLayer(
                                                scaleX = animatedZoom,
                                                scaleY = animatedZoom
                                            )
                                            .pointerInput(Unit) {
                                                detectTransformGestures(
                                                    onGesture = { _, pan, gestureZoom, _ ->
                                                        zoom = (zoom * gestureZoom).coerceIn(
                                                            1f,
                                                            5f
                                                        )
                                                        offsetX += pan.x * zoom
                                                        offsetY += pan.y * zoom
                                                    }
                                                )
                                            }
                                    } else {
                                        // Before loading, the plain Modifier leaves the image
                                        // untransformed and free of gestures.
                                        Modifier
                                    }
                                )
                                .fillMaxSize(),
                            model = image,
                            placeholder = painterResource(id = R.drawable.loading_placeholder),
                            error = painterResource(id = R.drawable.error_placeholder),
                            contentDescription = "image",
                            contentScale = ContentScale.Fit,
                            onSuccess = { loaded = true },
                        )
                    }
                }
            }
    }
}
