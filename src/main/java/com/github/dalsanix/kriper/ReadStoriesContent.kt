/*
 * Builds the read stories list screen with a fixed literal title rather than a resource string,
 * and wires its back and open-story-by-id callbacks to one navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.selections.ReadStories

internal class ReadStoriesContent(private val navigation: Navigation) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        ReadStories(
            selectionTitle = "Прочитанные",
            onNavigateBack = ReadStoriesNavigateBack(navigation),
            onNavigateToStoryById = ReadStoriesOpenStory(navigation),
        )
    }
}
