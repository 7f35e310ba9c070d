/*
 * Shows a story's attached videos as buttons, once the index service is available. The story id is
 * looked up in the index content to get its page metadata and video list. If the list is missing
 * or empty, nothing is composed. Otherwise it draws a bold header and a wrapping row of numbered
 * buttons, each passing its video id to the navigation callback, followed by the caller's
 * displayAfter content.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun VideoButtons(
    storyId: String,
    colorsInfo: ColorsInfo,
    onNavigateToVideo: (videoId: String) -> Unit,
    displayAfter: @Composable () -> Unit,
) {
    // All content is composed inside the lambda that IndexServiceReadiness calls with the index
    // service.
    IndexServiceReadiness { indexService ->
        val pageMeta = indexService.content.getPageMetaByStoryId(storyId)
        // If the story id has no page metadata, the safe call leaves videos null.
        val videos = pageMeta?.videos

        // A null list and an empty list both end the lambda here, so displayAfter is skipped as
        // well.
        if (videos.isNullOrEmpty()) {
            return@IndexServiceReadiness
        }

        Column (
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = "Прикрепленные видео:",
                    modifier = Modifier.alpha(0.7f),
                    color = colorsInfo.contentColor ?: contentColorFor(MaterialTheme.colors.surface),
                    fontWeight = FontWeight.Bold,
                )
            }
            FlowRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                // Labels count from one, so index 0 is shown as "Видео 1". The click handler
                // passes the list element itself as the video id.
                videos.forEachIndexed { index, video ->
                    TextButton(
                        onClick = { onNavigateToVideo(video) }
                    ) {
                        Text(
                            text = "Видео ${index + 1}",
                            modifier = Modifier.alpha(0.7f),
                            color = colorsInfo.contentColor
                                ?: contentColorFor(MaterialTheme.colors.surface),
                        )
                    }
                }
            }
        }

        // Runs only after the video block has been composed, so it is never shown without videos.
        displayAfter()
    }
}
