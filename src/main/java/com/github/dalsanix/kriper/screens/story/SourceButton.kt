/*
 * Shows a button that opens the story's source URL, parsed into a Uri, and then draws the caller's
 * displayAfter content.
 */
package com.github.dalsanix.kriper.screens.story

import android.net.Uri
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo

/**
 * Opens the place the story was first published; nothing is shown for stories of the site itself.
 */
@Composable
fun SourceButton(storyId: String, colors: ColorsInfo, displayAfter: @Composable () -> Unit) {
    // Read during composition so the click action can be built with a context.
    val context = LocalContext.current
    // A null sourceUrl and a story missing from the index both end the block early, so neither the
    // button nor displayAfter appears.
    IndexServiceReadiness { indexService ->
        val source = indexService.content.getPageMetaByStoryId(storyId)?.sourceUrl
            ?: return@IndexServiceReadiness
        TextButton(onClick = OpenSourceUrlAction(Uri.parse(source), context)) {
            // RenderSourceText returns composable content, which is invoked at once with the
            // source string and colors.
            RenderSourceText(source, colors)()
        }
        displayAfter()
    }
}
