/*
 * Shows a text button labelled for the website; clicking it opens the site's web address through
 * an ACTION_VIEW intent launched from the current Context.
 */
package com.github.dalsanix.kriper.screens.settings

import android.content.Intent
import android.net.Uri

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext

@Composable
fun WebsiteButton() {
    // The Context is read here during composition because CompositionLocals cannot be read inside
    // the click lambda.
    val context = LocalContext.current

    TextButton(
        onClick = {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://kriper.net"))
            context.startActivity(intent)
        }
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(text = "Сайт")
        }
    }
}
