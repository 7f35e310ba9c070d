/*
 * Supplies the back icon and the title of the gallery-image top bar as fixed composable lambdas.
 */
package com.github.dalsanix.kriper.screens.galleryimage

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.ui.components.PageTitle

/**
 * Each lambda is built once when the object loads, so every caller shares the same instance.
 */
object GalleryImageTopBarContent {
    /**
     * internal keeps the lambdas inside this module, although the object itself is public.
     */
    internal val backIcon: @Composable () -> Unit = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
    }

    internal val title: @Composable () -> Unit = @Composable {
        PageTitle("Изображение")
    }
}
