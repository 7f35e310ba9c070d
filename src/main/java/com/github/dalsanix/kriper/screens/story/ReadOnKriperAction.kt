/*
 * Callable click action that opens the story's web page URL with an ACTION_VIEW intent.
 */
package com.github.dalsanix.kriper.screens.story

import android.content.Context
import android.content.Intent
import android.net.Uri

internal class ReadOnKriperAction(
    private val webpageUrl: String,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        // An unparsable URL is silently ignored
        try {
            Uri.parse(webpageUrl)
        } catch (e: Exception) {
            null
        }?.apply {
            // The activity is started outside the try block, so exceptions from startActivity are
            // not caught here.
            context.startActivity(Intent(Intent.ACTION_VIEW, this))
        }
    }
}
