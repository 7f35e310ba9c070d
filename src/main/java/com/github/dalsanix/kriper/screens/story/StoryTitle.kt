/*
 * Shows a story's title, found by story id through the index service, as a centred h4 heading with
 * automatic hyphenation, then draws displayAfter.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness

@Composable
fun StoryTitle(storyId: String, displayAfter: @Composable () -> Unit) {
    IndexServiceReadiness { indexService ->
        val title = indexService.content.getPageMetaByStoryId(storyId)?.title
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // A missing page or title still lays out this Text, with empty content.
            Text(
                text = title ?: "",
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.h4.copy(hyphens = Hyphens.Auto),
                textAlign = TextAlign.Center
            )
        }
        // Unlike StoryTags, this runs whether or not any metadata was found.
        displayAfter()
    }
}
