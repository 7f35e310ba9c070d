/*
 * Shows a story's tags as a centred, wrapping row of clickable buttons. It finds the tags by story
 * id through the index service that IndexServiceReadiness hands to its lambda. Each button passes
 * its own tag to onTagClick.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.github.dalsanix.kriper.ext.uppercaseFirst
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

@Composable
fun StoryTags(
    storyId: String,
    colorsInfo: ColorsInfo,
    onTagClick: (String) -> Unit,
    displayAfter: @Composable () -> Unit
) {
    IndexServiceReadiness { indexService ->
        val pageMeta = indexService.content.getPageMetaByStoryId(storyId)
        // When no page metadata matches storyId, nothing is drawn, and displayAfter is skipped
        // too.
        if (pageMeta != null) {
            FlowRow(
                modifier = Modifier.fillMaxSize(),
                mainAxisAlignment = MainAxisAlignment.Center
            ) {
                pageMeta.tags.forEach { tag ->
                    val onClick = remember(onTagClick, tag) { { onTagClick(tag) } }
                    TextButton(onClick = onClick) {
                        // The label is "#" plus the tag after uppercaseFirst. It uses the page's
                        // content colour when one is set, and otherwise the theme's content colour
                        // for surface.
                        Text(
                            text = "#${tag.uppercaseFirst()}",
                            modifier = Modifier.alpha(0.7f),
                            color = colorsInfo.contentColor
                                ?: contentColorFor(
                                    MaterialTheme.colors.surface
                                )
                        )
                    }
                }
            }
            displayAfter()
        }
    }
}
