/*
 * Draws a circular statistic gauge: a thin full ring behind a thicker ring that fills toward
 * current/max, with a title and a counting-up "value / max" label in the centre.
 * StatisticsProgressBar works out the fraction and hands it, along with the raw count, to two
 * private helpers. Each helper keeps its own remembered state and restarts its animation in a
 * LaunchedEffect keyed on its input, so a new value replays the animation.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.max
import kotlin.math.min

@Composable
fun StatisticsProgressBar(
    title: String,
    current: Int,
    max: Int,
    animationMillis: Int = 2000
) {
    val progress = rememberProgressBarAnimation(
        progress = if (max > 0) current.toFloat() / max else 0f,
        animationMillis = animationMillis
    )
    val currentValue = animatePositiveInt(
        current.toLong(),
        animationMillis
    )

    Box(
        modifier = Modifier
            .width(128.dp)
            .height(128.dp),
        contentAlignment = Alignment.Center
    ) {
        // Drawn at full progress and slightly smaller than the animated ring, this ring serves as
        // the track behind it.
        CircularProgressIndicator(
            progress = 1f,
            modifier = Modifier
                .width(123.dp)
                .height(123.dp),
            color = MaterialTheme.colors.secondary,
            strokeWidth = 1.dp
        )
        CircularProgressIndicator(
            progress = progress.value,
            modifier = Modifier
                .width(128.dp)
                .height(128.dp),
            color = MaterialTheme.colors.secondary,
            strokeWidth = 6.dp
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title)
            Text("$currentValue / $max")
        }
    }
}

@Composable
private fun animatePositiveInt(current: Long, animationMillis: Int): Long {
    // Each step lasts 50 ms, so the default 2000 ms gives 40 steps.
    val steps = (animationMillis / 50).toLong()
    val currentValue = remember { mutableStateOf(0L) }
    LaunchedEffect(current) {
        // Resetting to 0 makes every new target count up from zero rather than from the previous
        // value.
        currentValue.value = 0
        launch {
            // Count up in fixed 50 ms steps, then settle on the exact target
            for (i in 0 until steps) {
                // Each step adds current/steps, at least 1, capped at current; with current 100
                // and 40 steps it adds 2 per step and reaches 80, then the final assignment jumps
                // to 100.
                currentValue.value = min(current, currentValue.value + max(current / steps, 1))
                delay(50)
            }
            currentValue.value = current
        }
    }

    return currentValue.value
}

@Composable
private fun rememberProgressBarAnimation(progress: Float, animationMillis: Int): Animatable<Float, AnimationVector1D> {
    // animateTo starts from the Animatable's present value, so only the first composition animates
    // from 0; a later fraction animates from the previous one.
    val animatedProgress = remember { Animatable(0f) }
    LaunchedEffect(progress) {
        launch {
            animatedProgress.animateTo(progress, tween(animationMillis))
        }
    }
    return animatedProgress
}
