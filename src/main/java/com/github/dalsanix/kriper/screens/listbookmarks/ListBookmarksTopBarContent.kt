/*
 * Holds the icon contents for the bookmark list's top bar, the back icon and the delete-all icon.
 */
package com.github.dalsanix.kriper.screens.listbookmarks

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.runtime.Composable

/**
 * Icon content lambdas are held here as single instances, so every use shares one lambda object.
 */
object ListBookmarksTopBarContent {
    /**
     * The Russian label means "back" and is what screen readers announce.
     */
    internal val backIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, "Назад") }

    /**
     * The label means "delete all", matching the bar action that removes every listed bookmark.
     */
    internal val deleteAllIcon: @Composable () -> Unit = { Icon(Icons.Filled.Delete, "Удалить все") }
}
