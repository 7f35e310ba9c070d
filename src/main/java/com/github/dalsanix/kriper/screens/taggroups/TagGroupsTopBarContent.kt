/*
 * Keeps the tag-groups top bar's back icon and title as mutable composable lambdas on one object,
 * and the screen that uses them reads the current lambda each time it composes.
 */
package com.github.dalsanix.kriper.screens.taggroups

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.ui.components.PageTitle

/**
 * Both vars are process-wide shared state: reassigning one affects every later composition that
 * reads it, and the title is drawn through PageTitle.
 */
@Suppress("ktlint")
object TagGroupsTopBarContent {
  // Back icon of the tag groups screen
  /**
   * Back icon with a short escaped label for accessibility. It is one stored instance, read each
   * time it is used.
   */
  internal var backIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "\u041d\u0430\u0437\u0430\u0434")
  }
  // Title of the tag groups screen
  /**
   * Page title held as a single lambda, so every read returns the same instance unless the var is
   * reassigned.
   */
  internal var title: @Composable () -> Unit = {
    PageTitle(text = "\u0413\u0440\u0443\u043f\u043f\u044b \u0442\u0435\u0433\u043e\u0432")
  }
}
