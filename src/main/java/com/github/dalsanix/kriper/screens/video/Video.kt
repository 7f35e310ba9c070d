/*
 * Loads a URL in a WebView with JavaScript on and lays a progress bar over the top while a page
 * loads. A remembered client flips the loading flag, setting it true when navigation starts and
 * false when a page finishes, so the bar comes back for each later navigation.
 */
package com.github.dalsanix.kriper.screens.video

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.google.accompanist.web.WebView
import com.google.accompanist.web.rememberWebViewState

/**
 * Shows a story's video page; a progress bar runs until the page has loaded.
 */
@Composable
fun Video(url: String) {
    val state = rememberWebViewState(url)
    // Starts true so the bar shows before the first page-finished callback arrives.
    val (loading, setLoading) = remember { mutableStateOf(true) }
    val client = remember {
        KriperWebViewClient(onNavigate = { setLoading(true) }, onPageFinished = { setLoading(false) })
    }

    Box(modifier = Modifier.fillMaxSize()) {
        WebView(
            state = state,
            modifier = Modifier.fillMaxSize(),
            onCreated = { it.settings.javaScriptEnabled = true },
            client = client
        )
        // Drawn after the WebView inside the Box, so the bar sits on top of the page.
        if (loading) {
            LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        }
    }
}
