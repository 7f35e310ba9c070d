/*
 * Shows an annotation button for a story, then the caller's trailing content, but only once the
 * index service is ready and the story has a non-empty short description. IndexServiceReadiness
 * supplies the service, a launched effect loads the description into remembered state, and
 * ShortDescriptionDialog supplies the callback the button uses to open it.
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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.style.TextOverflow

import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.services.preferences.page.ColorsInfo
import com.github.dalsanix.kriper.ui.widgets.ShortDescriptionDialog

@Composable
fun ShortDescription(storyId: String, colorsInfo: ColorsInfo, displayAfter: @Composable () -> Unit) {
    IndexServiceReadiness { indexService ->
        val state = remember { mutableStateOf("") }

        // Keyed on storyId, so the lookup reruns whenever the story changes; a null result is
        // stored as an empty string.
        LaunchedEffect(storyId) {
            state.value = indexService.content.getStoryShortDescriptionById(storyId) ?: ""
        }

        // An empty value means no description or a lookup still pending, and then neither the
        // button nor displayAfter is composed.
        if (state.value.isNotEmpty()) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top
                ) {
                    // The button only forwards the callback that ShortDescriptionDialog passes in.
                    ShortDescriptionDialog(storyId) { showShortDescription ->
                        TextButton(
                            onClick = showShortDescription,
                        ) {
                            Text(
                                text = "АННОТАЦИЯ",
                                modifier = Modifier.alpha(0.7f),
                                color = colorsInfo.contentColor ?: contentColorFor(MaterialTheme.colors.surface),
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                    }
                }
            }

            displayAfter()
        }
    }
}
