package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow

import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo

internal class RenderSourceText(
    private val source: String?,
    private val colorsInfo: ColorsInfo
) {
    // Returns null when there is no source to render
    @Composable
    operator fun invoke(): Unit? {
        // The Unit result of Text only signals that something was rendered.
        return source?.let {
            // Same styling as ReadButtonTextContent: 0.7 alpha, one ellipsized line, and the
            // configured color falling back to surface's content color.
            Text(
                text = it,
                modifier = Modifier.alpha(0.7f),
                color = colorsInfo.contentColor
                    ?: contentColorFor(MaterialTheme.colors.surface),
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        }
    }
}
