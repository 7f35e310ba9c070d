package com.github.dalsanix.kriper

import android.net.Uri
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberCoroutineScope
import com.github.dalsanix.kriper.ext.Subscriber
import com.github.dalsanix.kriper.navigation.rememberNavigation
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.widgets.LocalScaffoldState

@Composable
fun AppComposable(
    deeplinkHolder: DeeplinkHolder,
    deeplinkSubscriber: Subscriber<Uri>
) {
    // Navigation, scaffold state and deeplink handling all need indexService, so they are created
    // inside this lambda.
    IndexServiceReadiness { indexService ->
        val coroutineScope = rememberCoroutineScope()
        val navigation = rememberNavigation()
        val scaffoldState = rememberScaffoldState()
        val tryOpenStory = tryOpenStory(coroutineScope, navigation, indexService)

        deeplinkHolder.Once { deeplink ->
            tryOpenStory(deeplink)
        }

        // Keyed on the subscriber: a new instance drops the old subscription and subscribes again.
        // Null deeplinks are ignored.
        DisposableEffect(deeplinkSubscriber) {
            val subscription = deeplinkSubscriber.subscribe { deeplink ->
                deeplink?.let { tryOpenStory(deeplink) }
            }

            // Unsubscribing on leaving composition stops deeplinks reaching a disposed
            // tryOpenStory.
            onDispose {
                subscription.unsubscribe()
            }
        }

        CompositionLocalProvider(
            LocalScaffoldState provides scaffoldState,
        ) {
            AppComposableContent(scaffoldState, navigation, indexService)
        }
    }
}

/**
 * Null when the URI has no newsid query parameter.
 */
private fun Uri.getStoryId(): String? {
    return getQueryParameter("newsid")
}
