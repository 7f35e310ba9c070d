/*
 * Draws the label of the read-on-site button, with its color taken from the page's ColorsInfo.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow

import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo

/**
 * The invoke operator has RowScope as its receiver, so it can only be called inside a row-scoped
 * content block.
 */
internal class ReadButtonTextContent(private val colorsInfo: ColorsInfo) {
    /**
     * The content is kept in a class so the ColorsInfo is captured once and the label is drawn
     * with those colors.
     */
    @Composable
    operator fun RowScope.invoke() {
        // With no content color set, the color falls back to the theme's content color for the
        // surface. Alpha 0.7 dims it either way, and the text stays on one line, ending in an
        // ellipsis when too long.
        Text(
            text = "Читать на Kriper",
            modifier = Modifier.alpha(0.7f),
            color = colorsInfo.contentColor
                ?: contentColorFor(MaterialTheme.colors.surface),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }
}
