/*
 * Lays out a screen as a column: an optional top app bar, a content box given all the remaining
 * height, then an optional bottom bar at its natural height.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A page frame: a top bar (only when there is a navigation icon or a title), the content filling
 * the rest, and an optional bottom bar.
 */
@Composable
fun PageContainer(
    navigationIcon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    bottomBar: (@Composable () -> Unit)? = null,
    content: @Composable () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize()) {
        // With neither a navigation icon nor a title, the bar and any actions are left out
        // entirely.
        if (navigationIcon != null || title != null) {
            TopAppBar(
                title = title ?: {},
                navigationIcon = navigationIcon,
                actions = actions
            )
        }
        // weight(1f) gives the content whatever space the bars leave, which keeps the bottom bar
        // on screen however tall the content is.
        Box(modifier = Modifier.fillMaxWidth().weight(1f)) {
            content()
        }
        bottomBar?.invoke()
    }
}
