/*
 * Wraps Material's BottomDrawer, so callers pass only the state and the two slots. Dragging is
 * limited to an open drawer, so a closed drawer opens only when drawerState is told to open.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.material.BottomDrawer
import androidx.compose.material.BottomDrawerState
import androidx.compose.runtime.Composable

/**
 * The content with a bottom drawer holding sheetContent; drawerState opens and closes it.
 */
@Composable
fun BottomSheet(
    drawerState: BottomDrawerState,
    sheetContent: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    BottomDrawer(
        drawerContent = { sheetContent() },
        drawerState = drawerState,
        // Only an open drawer takes drag gestures; a closed one would take the content's upward
        // scrolls for itself and open instead of letting the content scroll.
        gesturesEnabled = drawerState.isOpen,
        content = content
    )
}
