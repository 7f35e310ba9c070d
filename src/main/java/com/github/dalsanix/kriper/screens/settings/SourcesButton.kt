/*
 * Shows a text button that, when clicked, sends an ACTION_VIEW intent for a fixed web address, so
 * another app on the device opens it.
 */
package com.github.dalsanix.kriper.screens.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import com.github.dalsanix.kriper.R

@Composable
fun SourcesButton() {
    // The context is read while composing, because the onClick lambda is not composable and cannot
    // read LocalContext itself.
    val context = LocalContext.current
    TextButton(onClick = {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://code.example/project"))
        context.startActivity(intent)
    }) {
        Text(stringResource(R.string.sources_button_name))
    }
}
