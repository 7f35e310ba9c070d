/*
 * Renders the theme settings section: a title and three radio rows for automatic, light and dark
 * themes, all bound to the global theme preference. The preference's collected state supplies the
 * current identifier and a setter. Each row is selected only when the identifier equals its own
 * value, and clicking a row passes that value to the setter.
 */
package com.github.dalsanix.kriper.screens.settings

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.services.preferences.global.ThemeIdentifier
import com.github.dalsanix.kriper.ui.components.SelectableRowRadio

@Composable
fun ThemeSection() {
    // Destructures the collected state into the current identifier, used for selection, and a
    // setter, used by each row's click handler.
    val (themeIdentifier, setThemeIdentifier) = rememberPreferences()
        .globalPreferences
        .themeSelection
        .collectAsState()

    SectionTitle(title = "Тема")
    // AUTO, LIGHT and DARK are each compared with the same current identifier, so at most one row
    // shows as selected.
    SelectableRowRadio(
        isSelected = themeIdentifier == ThemeIdentifier.AUTO,
        onClick = { setThemeIdentifier(ThemeIdentifier.AUTO) },
        content = { Text(text = "Настройка системы", color = MaterialTheme.colors.onSurface) }
    )
    SelectableRowRadio(
        isSelected = themeIdentifier == ThemeIdentifier.LIGHT,
        onClick = { setThemeIdentifier(ThemeIdentifier.LIGHT) },
        content = { Text(text = "Светлая тема", color = MaterialTheme.colors.onSurface) }
    )
    SelectableRowRadio(
        isSelected = themeIdentifier == ThemeIdentifier.DARK,
        onClick = { setThemeIdentifier(ThemeIdentifier.DARK) },
        content = { Text(text = "Тёмная тема", color = MaterialTheme.colors.onSurface) }
    )
}
