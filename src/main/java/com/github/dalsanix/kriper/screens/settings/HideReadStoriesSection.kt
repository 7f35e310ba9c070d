/*
 * Shows the story-list settings block: a title and a checkbox row bound to the global
 * hideReadStories preference.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.ui.components.SelectableRowCheckbox

@Composable
fun HideReadStoriesSection() {
    val (hideReadStories, setHideReadStories) = rememberPreferences().globalPreferences.hideReadStories.collectAsState()

    SectionTitle("Список историй")

    // Each click writes the negation of the collected value, so clicking when it is true stores
    // false.
    SelectableRowCheckbox(
        checked = hideReadStories,
        onClick = { setHideReadStories(!hideReadStories) }
    ) {
        Text("Скрыть прочитанное")
    }
}
