/*
 * Renders the screen that creates a bookmark: one text field for its name inside a page with a
 * back button and a save button. The name lives in local Compose state. Pressing save launches a
 * coroutine in the composition's scope that calls the remembered add-bookmark action with the
 * name, story id and scroll position, and only once that call returns calls back() to leave the
 * screen. The icon and title lambdas are top-level values, so every composition passes the same
 * instances.
 */
package com.github.dalsanix.kriper.screens.addbookmark

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Save
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.github.dalsanix.kriper.ui.components.PageContainer
import com.github.dalsanix.kriper.ui.components.PageTitle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal val addBookmarkBackIcon: @Composable () -> Unit = {
    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Назад")
}

internal val addBookmarkTitle: @Composable () -> Unit = {
    PageTitle("Создать закладку")
}

internal val addBookmarkSaveIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Save, contentDescription ="Сохранить")
}

/**
 * Asks for a name and saves a bookmark of the story at the given scroll position, then goes back.
 */
@Composable
fun AddBookmark(
    storyId: String,
    scrollPosition: Int,
    back: () -> Unit,
) {
    // Remembered action, invoked only from the save button's coroutine below.
    val addBookmark = rememberAddBookmark()
    val coroutineScope = rememberCoroutineScope()
    // Field text starts empty and survives recomposition; whatever it holds when save is pressed
    // is what gets stored.
    val (name, setName) = remember { mutableStateOf("") }
    PageContainer(
        navigationIcon = { IconButton(onClick = back) { addBookmarkBackIcon() } },
        title = addBookmarkTitle,
        actions = {
            IconButton(onClick = {
                // On Main, so back() navigates on the main thread whichever thread the insert
                // resumes on.
                coroutineScope.launch(Dispatchers.Main) {
                    // back() runs only after this returns, so if the call throws the screen stays
                    // open.
                    addBookmark(name, storyId, scrollPosition)
                    back()
                }
            }) { addBookmarkSaveIcon() }
        },
    ) {
        OutlinedTextField(
            value = name,
            onValueChange = setName,
            label = { Text("Название закладки") },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
    }
}
