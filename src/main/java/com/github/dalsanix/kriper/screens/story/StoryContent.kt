package com.github.dalsanix.kriper.screens.story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.github.dalsanix.kriper.services.copyrightblock.rememberCopyrightBlockService
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.github.dalsanix.kriper.services.preferences.page.FontInfo
import com.github.dalsanix.kriper.ui.components.MarkdownText

/**
 * Blocked stories show a fixed notice in place of their text, and their markdown is never
 * requested.
 */
@Composable
fun StoryContent(
    storyId: String,
    fontSize: Int,
    fontInfo: FontInfo,
    colorsInfo: ColorsInfo,
    displayAfter: @Composable () -> Unit
) {
    val copyrightBlockService = rememberCopyrightBlockService()
    if (copyrightBlockService.isBlocked(storyId)) {
        // Keying on colorsInfo.id discards and recreates MarkdownText when the palette changes,
        // dropping anything it remembered.
        key(colorsInfo.id) {
            MarkdownText(
                startingMarkdown = "># История заблокирована по просьбе правообладателя",
                fontSize = fontSize.sp,
                textAlign = TextAlign.Justify,
                fontFamily = fontInfo.fontResourceId,
                noLinkDecoration = true
            )
        }
        displayAfter()
    } else {
        // An empty markdown string renders nothing, and displayAfter is held back too.
        StoryMarkdown(storyId) { storyMarkdown ->
            if (storyMarkdown != "") {
                key(colorsInfo.id) {
                    MarkdownText(
                        startingMarkdown = storyMarkdown,
                        fontSize = fontSize.sp,
                        textAlign = TextAlign.Justify,
                        fontFamily = fontInfo.fontResourceId,
                        noLinkDecoration = true
                    )
                }
                displayAfter()
            }
        }
    }
}
