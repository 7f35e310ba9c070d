/*
 * Shows a titled settings section that credits the stories to their authors on the source site and
 * the app to its developer, as centered text.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun AuthorsSection() {
    SectionTitle("Авторы")
    // Two lines split by a newline, padded horizontally and centered across the full width.
    Text(
        "Истории: их авторы на сайте https://kriper.net\nПриложение: dalsanix",
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        textAlign = TextAlign.Center
    )
}
