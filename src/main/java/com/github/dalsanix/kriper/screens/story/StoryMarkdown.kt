/*
 * Waits for the index service, loads the story's markdown by id, and calls content only once it
 * has a non-empty text; until then nothing is drawn.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember

import com.github.dalsanix.kriper.services.index.IndexServiceReadiness

@Composable
fun StoryMarkdown(storyId: String, content: @Composable (markdown: String) -> Unit) {
    IndexServiceReadiness { indexService ->
        val (storyMarkdown, setStoryMarkdown) = remember { mutableStateOf<String?>(null) }
        // Reruns when storyId changes. The remembered state is not keyed on the id, so the
        // previous markdown stays on screen until the new load sets it.
        LaunchedEffect(storyId) {
            val markdown = indexService.content.getStoryMarkDownByStoryId(storyId)
            // An empty story is treated as not loaded
            setStoryMarkdown(markdown.takeIf { it.isNotEmpty() })
        }
        if (storyMarkdown != null) {
            content(storyMarkdown)
        }
    }
}
