/*
 * Shows the build's version name, version code and build type, taken from the generated
 * BuildConfig, as centered text under a section title.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.BuildConfig

@Composable
fun BuildInfoSection() {
    SectionTitle("Сборка")
    // All three values are fixed at build time, so this line changes with each build without any
    // code edits.
    Text(
        "Версия ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE}), ${BuildConfig.BUILD_TYPE}",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center
    )
}
