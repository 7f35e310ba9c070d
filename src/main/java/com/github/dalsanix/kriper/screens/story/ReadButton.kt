/*
 * Shows a text button that opens the story's web page once the index is ready, and then draws the
 * caller's displayAfter content below it.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.github.dalsanix.kriper.domain.webpageUrl
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo

/**
 * Opens the story's page on the site.
 */
@Composable
fun ReadButton(storyId: String, colors: ColorsInfo, displayAfter: @Composable () -> Unit) {
    // Read during composition because the click action needs a context and cannot read composition
    // locals itself.
    val context = LocalContext.current
    // A story missing from the index makes the block return early, so neither the button nor
    // displayAfter is drawn.
    IndexServiceReadiness { indexService ->
        val pageMeta = indexService.content.getPageMetaByStoryId(storyId)
            ?: return@IndexServiceReadiness
        TextButton(onClick = ReadOnKriperAction(pageMeta.webpageUrl, context)) {
            // with makes the instance the dispatch receiver, so its RowScope.invoke member
            // extension can be called in the button's row content.
            with(ReadButtonTextContent(colors)) { invoke() }
        }
        displayAfter()
    }
}
