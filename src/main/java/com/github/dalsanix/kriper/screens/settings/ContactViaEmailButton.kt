/*
 * Offers a button that opens an e-mail app addressed to the contact constant, with the app's name
 * as the subject.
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
fun ContactViaEmailButton() {
    // Read here because the click lambda is not composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // Resolved during composition, since stringResource is composable and cannot be called inside
    // onClick.
    val subject = stringResource(R.string.app_name)
    // ACTION_SENDTO with a mailto: address lets only e-mail apps answer the intent.
    TextButton(
        onClick = {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$CONTACT_EMAIL"))
                .putExtra(Intent.EXTRA_SUBJECT, subject)
            context.startActivity(intent)
        }
    ) {
        Text("Написать разработчикам")
    }
}

/**
 * A public constant that is placed after the mailto: scheme to build the intent's URI.
 */
const val CONTACT_EMAIL = "developers@code.example"
