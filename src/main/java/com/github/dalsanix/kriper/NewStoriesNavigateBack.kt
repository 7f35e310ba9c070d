/*
 * Callback object that asks the shared Navigation to go back when invoked.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class NewStoriesNavigateBack(
  private val navigation: Navigation,
) : () -> Unit {
  override fun invoke() {
    navigation.navigateBack()
  }
}
