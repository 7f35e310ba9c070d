package com.github.dalsanix.kriper.screens.story

import com.github.dalsanix.kriper.services.preferences.page.FontSize

/**
 * Always sets the default size, whatever the current size is.
 */
fun fontSizeResetAction(
    setFontSize: (fontSize: Int) -> Unit,
): () -> Unit = {
    setFontSize(FontSize.defaultFontSize)
}
