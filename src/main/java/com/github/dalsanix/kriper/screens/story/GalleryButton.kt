/*
 * Shows a gallery section for a story once the index service is available. It looks up the story's
 * page metadata and, if that metadata has at least one image, draws a bold heading and a button
 * whose label gives the image count with a plural noun. The button calls onNavigateToGallery, and
 * displayAfter is composed below the section only in that case. Both texts use the page's content
 * color, falling back to the content color for the theme surface.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import com.github.dalsanix.kriper.ext.getPluralNoun
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo

@Composable
public fun GalleryButton(
    storyId: String,
    colorsInfo: ColorsInfo,
    onNavigateToGallery: () -> Unit,
    displayAfter: @Composable () -> Unit,
) {
    IndexServiceReadiness { indexService ->
        val pageMeta = indexService.content.getPageMetaByStoryId(storyId)

        // With no page metadata for this story id, nothing is drawn, not even displayAfter.
        pageMeta?.let {
            val numImages = pageMeta.images.size
            // getPluralNoun is given three noun forms to choose from for the count.
            val imagesNoun = numImages.getPluralNoun("картинка", "картинки", "картинок")

            // With zero images, the heading, the button and displayAfter are all skipped.
            if (numImages > 0) {
                Column (
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        Text(
                            modifier = Modifier.alpha(0.7f),
                            text = "ГАЛЕРЕЯ",
                            color = colorsInfo.contentColor
                                ?: contentColorFor(MaterialTheme.colors.surface),
                            fontWeight = FontWeight.Bold
                        )
                    }
                    Row (
                        modifier = Modifier.fillMaxWidth()
                    ) {
                        val buttonText = "Смотреть $numImages $imagesNoun"
                        TextButton (
                            onClick = onNavigateToGallery
                        ) {
                            // Long labels stay on one line and are cut off with an ellipsis.
                            Text(
                                modifier = Modifier.alpha(0.7f),
                                text = buttonText,
                                color = colorsInfo.contentColor
                                    ?: contentColorFor(MaterialTheme.colors.surface),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
                // This runs outside the Column, so its content is placed by the caller's layout
                // rather than inside the gallery section.
                displayAfter()
            }
        }
    }
}
