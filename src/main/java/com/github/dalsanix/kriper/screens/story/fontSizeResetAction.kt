package com.github.dalsanix.kriper.screens.story

/**
 * Always sets 16, whatever the current size is.
 */
fun fontSizeResetAction(
    setFontSize: (fontSize: Int) -> Unit,
): () -> Unit = {
    setFontSize(16)
}
