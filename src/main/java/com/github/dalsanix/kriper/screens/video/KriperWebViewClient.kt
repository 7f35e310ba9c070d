/*
 * Forwards WebView page events to two callbacks, passing the possibly null URL when loading starts
 * and signalling when loading finishes.
 */
package com.github.dalsanix.kriper.screens.video

import android.graphics.Bitmap
import android.webkit.WebView
import com.google.accompanist.web.AccompanistWebViewClient

class KriperWebViewClient(
  private val onNavigate: (String?) -> Unit,
  private val onPageFinished: () -> Unit
) : AccompanistWebViewClient() {
  override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
    onNavigate(url)
    super.onPageStarted(view, url, favicon)
  }

  override fun onPageFinished(view: WebView?, url: String?) {
    // Superclass handling runs before the finish callback here, whereas the start callback fires
    // before the superclass call.
    super.onPageFinished(view, url)
    onPageFinished()
  }
}
