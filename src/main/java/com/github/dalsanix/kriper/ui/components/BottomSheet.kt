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
        content = content
    )
}
