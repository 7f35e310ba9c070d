/*
 * Callable click action that opens the source link with an ACTION_VIEW intent.
 */
package com.github.dalsanix.kriper.screens.story

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class OpenSourceUrlAction(
    private val sourceUri: Uri?,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // A null source means nothing happens and no intent is sent.
        if (sourceUri != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW, sourceUri))
        }
    }
}
