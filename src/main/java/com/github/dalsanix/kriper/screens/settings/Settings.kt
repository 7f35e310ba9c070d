/*
 * Builds the settings screen: a page container with a back button and title, holding one
 * vertically scrolling column. The column stacks the theme, hide-read-stories and
 * search-preference sections, a centered wrapping row of link buttons, then the authors and
 * build-info sections, with dividers and fixed spacers between them. The three callbacks are only
 * passed through: onNavigateBack goes to the back icon, onNavigateToAbout to LegalWarningButton
 * and onNavigateToAIPowers to AINotice.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.MainAxisAlignment

@Composable
fun Settings(
    onNavigateBack: () -> Unit,
    onNavigateToAbout: () -> Unit,
    onNavigateToAIPowers: () -> Unit
) {
    // PageContainer takes three slots: the navigation icon, the title, and the trailing lambda as
    // page content.
    PageContainer(
        navigationIcon = {
            IconButton(onClick = onNavigateBack) {
                // A null contentDescription leaves the back arrow without a spoken label for
                // accessibility services.
                Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
            }
        },
        title = {
            Text(
                text = stringResource(R.string.settings_name),
                style = MaterialTheme.typography.h5,
            )
        }
    ) {
        // verticalScroll lets the whole column scroll when the sections are taller than the
        // screen. rememberScrollState keeps the scroll position across recompositions.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Spacer(Modifier.fillMaxSize().height(8.dp))

            ThemeSection()
            SectionDivider()

            Spacer(Modifier.fillMaxWidth().height(8.dp))

            HideReadStoriesSection()
            SectionDivider()

            SearchPreferencesSection()
            SectionDivider()

            Spacer(Modifier.fillMaxWidth().height(8.dp))
            // FlowRow moves buttons onto a new line when they no longer fit the width.
            // MainAxisAlignment.Center centers each line, so spacing stays even on narrow screens.
            FlowRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp),
                mainAxisAlignment = MainAxisAlignment.Center
            ) {
                LegalWarningButton(onNavigateToAbout)
                // The 16dp spacers sit between buttons only, so the last one, AINotice, has no
                // trailing gap.
                Spacer(Modifier.width(16.dp))
                WebsiteButton()
                Spacer(Modifier.width(16.dp))
                SourcesButton()
                Spacer(Modifier.width(16.dp))
                ContactViaEmailButton()
                Spacer(Modifier.width(16.dp))
                OpenWebmasterContactsButton()
                Spacer(Modifier.width(16.dp))
                // Of all the buttons, only LegalWarningButton and AINotice take a navigation
                // callback.
                AINotice(onNavigateToAIPowers)
            }
            Spacer(Modifier.fillMaxWidth().height(8.dp))

            SectionDivider()

            Spacer(Modifier.fillMaxWidth().height(8.dp))

            AuthorsSection()

            Spacer(Modifier.fillMaxWidth().height(8.dp))
            SectionDivider()

            Spacer(Modifier.fillMaxWidth().height(8.dp))

            BuildInfoSection()

            // The last spacer is 16dp, twice the gaps above it, so there is extra room at the
            // bottom after scrolling to the end.
            Spacer(Modifier.fillMaxWidth().height(16.dp))
        }
    }
}
