/*
 * Returns a handler that sets the captured font size minus one, so 14 becomes 13.
 */
package com.github.dalsanix.kriper.screens.story

fun fontSizeDecreaseAction(
    setFontSize: (fontSize: Int) -> Unit,
    fontSize: Int,
): () -> Unit = {
    setFontSize(fontSize - 1)
}
