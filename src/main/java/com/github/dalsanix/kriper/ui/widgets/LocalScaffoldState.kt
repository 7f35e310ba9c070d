/*
 * Gives descendants the nearest provided ScaffoldState, or null without a provider.
 */
package com.github.dalsanix.kriper.ui.widgets

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.compositionLocalOf

val LocalScaffoldState = compositionLocalOf<ScaffoldState?> { null }
