/*
 * Returns a handler that sets the captured font size plus one, so 14 becomes 15.
 */
package com.github.dalsanix.kriper.screens.story

fun fontSizeIncreaseAction(
    setFontSize: (fontSize: Int) -> Unit,
    fontSize: Int,
): () -> Unit = {
    setFontSize(fontSize + 1)
}
