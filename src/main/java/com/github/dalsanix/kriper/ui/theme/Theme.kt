/*
 * Picks the app's Material colors from the stored theme choice and reports whether the dark set is
 * active. The choice is shared Compose state, so changing it in settings recomposes the theme at
 * once.
 */
package com.github.dalsanix.kriper.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.services.preferences.global.ThemeIdentifier
import com.github.dalsanix.kriper.services.preferences.rememberPreferences

/**
 * Light or dark colors as chosen in settings; AUTO follows the system.
 */
@Composable
fun KriperTheme(content: @Composable () -> Unit) {
    // Reading value here subscribes this composable to the setting.
    val themeIdentifier = rememberPreferences().globalPreferences.themeSelection.collectAsState().value
    val darkTheme = when (themeIdentifier) {
        ThemeIdentifier.AUTO -> isSystemInDarkTheme()
        ThemeIdentifier.LIGHT -> false
        ThemeIdentifier.DARK -> true
    }
    // The dark set leaves secondaryVariant at the Material default; only the light set sets it.
    val colors = if (darkTheme) {
        darkColors(
            primary = colorResource(R.color.purple_200),
            primaryVariant = colorResource(R.color.purple_700),
            secondary = colorResource(R.color.teal_200),
        )
    } else {
        lightColors(
            primary = colorResource(R.color.purple_500),
            primaryVariant = colorResource(R.color.purple_700),
            secondary = colorResource(R.color.teal_200),
            secondaryVariant = colorResource(R.color.teal_700),
        )
    }
    // Content below reads these colors through MaterialTheme, and that is how
    // isLocalAppDarkThemeEnabled sees the choice.
    MaterialTheme(colors = colors, content = content)
}

/**
 * Whether KriperTheme chose its dark colors.
 */
@Composable
fun isLocalAppDarkThemeEnabled(): Boolean = !MaterialTheme.colors.isLight
