/*
 * A page title cut to one line, ending in an ellipsis when it is too long.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun PageTitle(text: String) {
    Text(text = text, maxLines = 1, overflow = TextOverflow.Ellipsis)
}
