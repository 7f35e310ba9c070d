package com.github.dalsanix.kriper.services.preferences.page

import androidx.compose.ui.graphics.Color

/**
 * A null color means the theme's own.
 */
data class ColorsInfo(
    val id: String,
    val title: String,
    val backgroundColor: Color?,
    val contentColor: Color?,
)
