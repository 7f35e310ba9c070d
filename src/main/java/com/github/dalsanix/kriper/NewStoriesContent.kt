/*
 * Composes the new stories selection screen, passing it a back callback and a story-opening
 * callback that both use the shared Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.newStories

class NewStoriesContent(
  private val navigation: Navigation,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    newStories(
      NewStoriesNavigateBack(navigation),
      NewStoriesOpenStory(navigation),
    )
  }
}
