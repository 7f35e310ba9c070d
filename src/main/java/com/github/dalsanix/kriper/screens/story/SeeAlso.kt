/*
 * Shows a list of related titles for a story, taken from that story's entry in the index. Each
 * title is a button that stores the title as the search value and then calls the navigation
 * callback. Nothing is drawn while the index service is not ready, because the wip slot is empty.
 * Once the index is available, the header, the titles and the displayAfter content are drawn only
 * if the story's entry has a non-empty seeAlso list.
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
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.google.accompanist.flowlayout.FlowRow

@Composable
fun SeeAlso(
    storyId: String,
    colorsInfo: ColorsInfo,
    onNavigateToSearch: () -> Unit,
    displayAfter: @Composable () -> Unit
) {
    val preferences = rememberPreferences()
    // Kept outside the readiness block so each title's click handler can write to it.
    val searchPreferences = preferences.searchPreferences

    IndexServiceReadiness(
        wip = {}
    ) { indexService ->
        val seeAlsoList = indexService
            .content
            .getPageMetaByStoryId(storyId = storyId)
            ?.seeAlso

        // Null covers both a story with no page entry and an entry without seeAlso. Returning here
        // also skips displayAfter, so the trailing content only appears alongside related titles.
        if (seeAlsoList.isNullOrEmpty()) {
            return@IndexServiceReadiness
        }

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = "СМОТРИТЕ ТАКЖЕ:",
                    modifier = Modifier.alpha(0.7F),
                    color = colorsInfo.contentColor ?: contentColorFor(MaterialTheme.colors.surface),
                    fontWeight = FontWeight.Bold
                )
            }

            // Wraps title buttons onto further lines when they exceed the available width.
            FlowRow(
                modifier = Modifier.fillMaxWidth()
            ) {
                seeAlsoList.forEach { seeAlsoTitle ->
                    TextButton(
                        onClick = {
                            searchPreferences.searchValue = seeAlsoTitle
                            onNavigateToSearch()
                        }
                    ) {
                        Text(
                            text = seeAlsoTitle,
                            modifier = Modifier
                                .alpha(0.7F),
                            color = colorsInfo.contentColor
                                ?: contentColorFor(MaterialTheme.colors.surface)
                        )
                    }
                }
            }
        }
        displayAfter()
    }
}
