/*
 * Plays a one-second heart animation each time the liked flag changes, then hides the heart. The
 * size animates toward 100 dp when liked and 0 dp otherwise. A remembered flag is raised when the
 * effect keyed on liked is disposed and lowered by the animation's finish listener, and the icon
 * is drawn only while the flag is up.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

@Composable
fun LikeBox(
    liked: Boolean,
    color: Color = LocalContentColor.current.copy(LocalContentAlpha.current)
) {
    // The heart is drawn only while the size animation is running
    val (animationPlaying, setAnimationPlaying) = remember {
        mutableStateOf(false)
    }
    val sizeState = animateDpAsState(
        targetValue = if (liked) 100.dp else 0.dp,
        animationSpec = tween(1000),
        finishedListener = {
            setAnimationPlaying(false)
        }
    )
    // A change of liked disposes the old effect, which raises the flag; the first composition
    // disposes nothing, so no heart shows at the start.
    DisposableEffect(liked) {
        onDispose {
            setAnimationPlaying(true)
        }
    }

    if (!animationPlaying) {
        return
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        Icon(
            Icons.Filled.Favorite,
            contentDescription = if (liked) "В избранном" else "Не в избранном",
            modifier = Modifier
                .size(sizeState.value)
                .alpha(sizeState.value.value / 150)
                .blur(2.dp),
            tint = color
        )
    }
}
