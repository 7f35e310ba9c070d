/*
 * Holds the back icon of the tags-of-group top bar as a mutable composable lambda, which
 * TagsOfGroup reads when it builds its navigation button.
 */
package com.github.dalsanix.kriper.screens.tag

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

/**
 * Because it is a var, reassigning it changes the icon for every later composition that reads it.
 */
@Suppress("ktlint")
object TagsOfGroupTopBarContent {
  // Back icon of the tags-of-group screen
  /**
   * Shared composable lambda for the back icon. The escaped contentDescription is the label
   * accessibility services read for it.
   */
  internal var backIcon: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "\u041d\u0430\u0437\u0430\u0434 \u043a \u0433\u0440\u0443\u043f\u043f\u0430\u043c \u0442\u0435\u0433\u043e\u0432")
  }
}
