/*
 * Entry point for the tag groups destination; invoking it renders a TagGroupsContent inside the
 * tag groups route's Params block.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

class TagGroupsScreen(
  private val navigation: Navigation,
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
    // The scope and back-stack entry go unused, and a fresh TagGroupsContent is built per
    // composition.
    navigation.tagGroupsRoute.Params { TagGroupsContent(navigation)() }
  }
}
