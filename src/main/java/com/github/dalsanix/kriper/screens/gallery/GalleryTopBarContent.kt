/*
 * Holds the gallery top bar's back icon as one shared composable lambda. It is a var, so code in
 * the module can replace it, and later readers then get the new lambda.
 */
package com.github.dalsanix.kriper.screens.gallery

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable

@Stable
internal object GalleryTopBarContent {
    /**
     * This lambda lives in a single object field, so every caller shares one instance instead of
     * building a new one each time.
     */
    @JvmField
    internal var backIcon: @Composable () -> Unit = @Composable {
        // The string is the icon's content description, which accessibility services read out.
        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
    }
}
