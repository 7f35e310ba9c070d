package com.github.dalsanix.kriper

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

data class DeeplinkHolder(val initialDeeplink: Uri?) {
  private var called: Boolean = false

  // Hands the initial deeplink to fn a single time, if there is one
  @Composable
  fun Once(fn: (Uri) -> Unit) {
    if (!called) {
      if (initialDeeplink != null) {
        LaunchedEffect(Unit) {
          fn(initialDeeplink)
          // A plain field, not Compose state, so setting it triggers no recomposition; only later
          // compositions skip the effect.
          called = true
        }
      }
    }
  }
}
