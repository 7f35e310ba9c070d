/*
 * Renders a text button that opens the site's feedback page through an ACTION_VIEW intent, letting
 * the system choose the handling app.
 */
package com.github.dalsanix.kriper.screens.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

@Composable
fun OpenWebmasterContactsButton() {
    // The context is read during composition and captured by the click lambda, because
    // startActivity needs a Context.
    val context = LocalContext.current
    TextButton(
        onClick = {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://kriper.net/index.php?do=feedback")
                )
            )
        }
    ) {
        Text("Связаться с администратором сайта")
    }
}
