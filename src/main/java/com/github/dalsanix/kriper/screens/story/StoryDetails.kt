/*
 * Looks up a story's metadata once the index is ready and lays its details out in a centred,
 * wrapping row, then draws the caller's displayAfter content below it. For an id the index doesn't
 * know, nothing is drawn at all, not even displayAfter, because the early return leaves the whole
 * lambda.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ext.getPluralNoun
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.google.accompanist.flowlayout.FlowCrossAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment
import java.time.ZoneId
import java.time.format.DateTimeFormatter

/**
 * Formats dates as day.month.year in the device's time zone, so the same instant can show as a
 * different day on devices in other zones.
 */
private val dateFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy").withZone(ZoneId.systemDefault())

/**
 * Author (opens that author's stories), publication date, rating and text length of a story.
 */
@Composable
fun StoryDetails(
    storyId: String,
    colors: ColorsInfo,
    onNavigateToAuthor: (authorName: String) -> Unit,
    displayAfter: @Composable () -> Unit
) {
    IndexServiceReadiness { indexService ->
        val pageMeta = indexService.content.getPageMetaByStoryId(storyId)
            ?: return@IndexServiceReadiness
        // A colour preset without its own content colour falls back to the theme's colour for
        // content on the surface.
        val color = colors.contentColor ?: contentColorFor(MaterialTheme.colors.surface)
        val length = pageMeta.textLength

        FlowRow(
            modifier = Modifier.fillMaxWidth(),
            mainAxisAlignment = MainAxisAlignment.Center,
            crossAxisAlignment = FlowCrossAxisAlignment.Center
        ) {
            TextButton(onClick = { onNavigateToAuthor(pageMeta.author) }) {
                Text(text = pageMeta.author, modifier = Modifier.alpha(0.7f), color = color)
            }
            // Date, rating and length share one dimmed, padded style; the length noun takes one of
            // three forms, picked from the count by getPluralNoun.
            listOf(
                dateFormatter.format(pageMeta.createdAt),
                "Рейтинг: ${pageMeta.rating}",
                "$length ${length.getPluralNoun("символ", "символа", "символов")}"
            ).forEach { detail ->
                Text(
                    text = detail,
                    modifier = Modifier.padding(horizontal = 8.dp).alpha(0.7f),
                    color = color
                )
            }
        }
        displayAfter()
    }
}
