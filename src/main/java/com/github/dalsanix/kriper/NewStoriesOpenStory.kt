/*
 * Callback that receives a story id and navigates to the story route with that id.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class NewStoriesOpenStory(
  private val navigation: Navigation,
) : (String) -> Unit {
  override fun invoke(storyId: String) {
    navigation.storyRoute.navigate(storyId)
  }
}
