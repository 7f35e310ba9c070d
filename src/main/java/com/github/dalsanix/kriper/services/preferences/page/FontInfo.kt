/*
 * One selectable story font; its id is the value that gets stored.
 */
package com.github.dalsanix.kriper.services.preferences.page

import androidx.compose.ui.text.font.FontFamily

data class FontInfo(
    val id: String,
    val title: String,
    val fontFamily: FontFamily,
)
