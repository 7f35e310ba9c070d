/*
 * Entry point for the long stories destination; invoking it renders a LongStoriesContent inside
 * the Params block of the long most voted stories route.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

class LongStoriesScreen(
  private val navigation: Navigation
) {
  @Composable
  operator fun invoke(scope: AnimatedVisibilityScope, backStackEntry: NavBackStackEntry) {
    // The scope and back-stack entry go unused, and a fresh LongStoriesContent is built per
    // composition.
    navigation.longMostVotedStoriesRoute.Params { LongStoriesContent(navigation)() }
  }
}
