/*
 * Shows how far a scroll state has scrolled as a full-width progress bar, converting the offset to
 * a whole percent, animating toward it, and coloring it from the given colors.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.ProgressIndicatorDefaults
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier

import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo

/**
 * Integer division truncates, and a zero max yields 0 instead of dividing by zero.
 */
private fun Int.percentOf(max: Int): Int {
  return if (max == 0) 0 else (this * 100) / max
}

@Composable
fun ScrollPositionIndication(
  scrollState: ScrollState,
  colorsInfo: ColorsInfo
) {
  // For example, offset 250 of 1000 gives 25, then 0.25, so progress moves in hundredths.
  val progress: Float =
    scrollState.value.percentOf(scrollState.maxValue).toFloat() / 100

  val animatedProgress: Float by animateFloatAsState(
    targetValue = progress,
    animationSpec = ProgressIndicatorDefaults.ProgressAnimationSpec
  )

  // Without a content color, the bar uses the theme's content color for surface.
  LinearProgressIndicator(
    progress = animatedProgress,
    modifier = Modifier.fillMaxWidth(),
    color = colorsInfo.contentColor ?: contentColorFor(MaterialTheme.colors.surface)
  )
}
