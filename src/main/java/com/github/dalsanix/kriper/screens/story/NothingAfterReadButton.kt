/*
 * Defines a composable that takes no parameters and emits no UI elements when called.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.runtime.Composable

@Composable
internal fun NothingAfterReadButton() {
    // Renders nothing.
}
