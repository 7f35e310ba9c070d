/*
 * Holds one shared composable lambda that shows the Video screen for a URL.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.screens.video.Video

internal object AppComposableSingletons {
  val videoLambda: @Composable (String) -> Unit = { videoURL ->
    Video(videoURL)
  }
}
