/*
 * Composes the tag groups screen with three callbacks built on the shared Navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.taggroups.TagGroups

class TagGroupsContent(
  private val navigation: Navigation,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    // The callbacks are positional, so their order must stay: open group, open tag, then go back.
    TagGroups(
      TagGroupsOpenGroup(navigation),
      TagGroupsOpenTag(navigation),
      TagGroupsNavigateBack(navigation),
    )
  }
}
