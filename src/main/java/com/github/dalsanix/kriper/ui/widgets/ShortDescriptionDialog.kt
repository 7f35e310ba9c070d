/*
 * Renders a modal dialog showing a story's short description and hands the caller a function that
 * opens it. Two remembered states drive it: a visibility flag that decides whether the dialog is
 * composed at all, and a holder that caches the loaded text. The caller's consumer is composed
 * inside IndexServiceReadiness, and the function it receives either reopens the cached text or
 * first fetches it through the index service in a coroutine.
 */
package com.github.dalsanix.kriper.ui.widgets

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.github.dalsanix.kriper.services.index.IndexServiceReadiness

import kotlinx.coroutines.launch

// The short description is loaded once and reused when the dialog is opened again.
@Composable
fun ShortDescriptionDialog(
    storyId: String,
    consumer: @Composable (showShortDescription: () -> Unit) -> Unit
) {
    val coroutineScope = rememberCoroutineScope()
    val visibility = remember {
        mutableStateOf(false)
    }

    // A null holder means nothing has been loaded yet. Once set, the holder counts as loaded even
    // if the description inside it is null, so no further fetch happens.
    val shortDescription = remember {
        mutableStateOf<ShortDescriptionHolder?>(null)
    }

    // The dialog leaves composition whenever the flag is false. Both dismiss paths and the close
    // button only clear this flag.
    if (visibility.value) {
        Dialog(
            onDismissRequest = {
                visibility.value = false
            },
            properties = DialogProperties(
                dismissOnBackPress = true,
                dismissOnClickOutside = true,
                decorFitsSystemWindows = true
            )
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.8f)
                    .background(MaterialTheme.colors.surface)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(16.dp)
                ) {
                    // weight(1f) gives the scrolling text all the height not taken by the button,
                    // so a long description scrolls instead of pushing the button off screen.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .weight(1f)
                            .verticalScroll(rememberScrollState())
                    ) {
                        // A missing holder or a null description shows "". An empty string "" is
                        // replaced with DEFAULT_EMPTY.
                        Text(
                            text = shortDescription.value?.shortDescription?.let {
                                it.ifEmpty {
                                    DEFAULT_EMPTY
                                }
                            } ?: "",
                            color = MaterialTheme.colors.primary,
                            textAlign = TextAlign.Justify
                        )
                    }
                    Button(
                        onClick = {
                            visibility.value = false
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                    ) {
                        Text(text = "Закрыть")
                    }
                }
            }
        }
    }

    IndexServiceReadiness { indexService ->
        consumer {
            if (shortDescription.value != null) {
                visibility.value = true
            } else {
                // The holder is assigned before the flag, so the dialog opens with the fetched
                // text already in place. The coroutine belongs to this composable's scope.
                coroutineScope.launch {
                    shortDescription.value = ShortDescriptionHolder(
                        indexService.content.getStoryShortDescriptionById(storyId)
                    )
                    visibility.value = true
                }
            }
        }
    }
}

/**
 * Top-level public constant, shown in place of an empty description.
 */
const val DEFAULT_EMPTY = "Короткое описание отсутствует"
