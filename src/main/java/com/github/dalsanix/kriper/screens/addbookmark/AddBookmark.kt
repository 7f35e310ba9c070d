package com.github.dalsanix.kriper.screens.addbookmark

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.ui.components.PageTitle

/**
 * Kept as composable lambda values so callers can pass them wherever slot content is expected.
 */
internal val addBookmarkBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
}

internal val addBookmarkTitle: @Composable () -> Unit = {
    PageTitle("Создать закладку")
}

/**
 * contentDescription gives screen readers a label for the icon.
 */
internal val addBookmarkSaveIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Save, contentDescription ="Сохранить")
}
