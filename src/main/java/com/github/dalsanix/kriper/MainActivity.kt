/*
 * Compose activity showing a splash screen until the index service is ready, then the app UI. The
 * launch intent's data becomes a one-time initial deeplink, and data from later intents reaches
 * AppComposable through a publish-subscribe channel.
 */
package com.github.dalsanix.kriper

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.github.dalsanix.kriper.ext.PubSub
import com.github.dalsanix.kriper.services.copyrightblock.CopyrightBlock
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.theme.KriperTheme
import com.github.dalsanix.kriper.ui.widgets.SplashScreen
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

  @Inject
  lateinit var block: CopyrightBlock

  private var deeplinkHolder: DeeplinkHolder? = null
  private val deeplinkPubSub = PubSub<Uri?>()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Reuses a holder already stored on this instance instead of wrapping a new intent's data.
    val localDeeplinkHolder = deeplinkHolder ?: DeeplinkHolder(intent.data).also {
      deeplinkHolder = it
    }
    block.tryInit()
    setContent {
      KriperTheme {
        IndexServiceReadiness(
          {
            SplashScreen()
          }
        ) {
          AppComposable(localDeeplinkHolder, deeplinkPubSub)
        }
      }
    }
  }

  override fun onNewIntent(intent: Intent) {
    super.onNewIntent(intent)
    setIntent(intent)
    // The data may be null, and it is still published to subscribers.
    deeplinkPubSub.publish(intent.data)
  }
}
