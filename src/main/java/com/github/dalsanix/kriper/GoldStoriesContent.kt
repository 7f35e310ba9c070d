/*
 * Composes the gold stories selection screen, handing it a back callback and a story-opening
 * callback that both act on one shared Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.goldStories

class GoldStoriesContent(
  private val navigation: Navigation,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    goldStories(
      GoldStoriesNavigateBack(navigation),
      GoldStoriesOpenStory(navigation)
    )
  }
}
