/*
 * Composes the long stories selection screen, passing it a back callback and a story-opening
 * callback that both use the shared Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.longStories

class LongStoriesContent(
  private val navigation: Navigation,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    longStories(
      LongStoriesNavigateBack(navigation),
      LongStoriesOpenStory(navigation),
    )
  }
}
