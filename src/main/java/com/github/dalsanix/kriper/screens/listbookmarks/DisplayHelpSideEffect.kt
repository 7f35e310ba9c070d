/*
 * Composable side effect that hands a snackbar hint to the one-time runners under the key
 * REMOVE_BOOKMARK_HELP.
 */
package com.github.dalsanix.kriper.screens.listbookmarks

import androidx.compose.material.SnackbarDuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.github.dalsanix.kriper.services.preferences.rememberPreferences
import com.github.dalsanix.kriper.ui.widgets.LocalScaffoldState
import kotlinx.coroutines.launch

// Shows the swipe-to-delete hint only once per install.
@Composable
internal fun DisplayHelpSideEffect() {
    // This scope is tied to the composition, so the snackbar coroutine is cancelled when this
    // composable leaves.
    val scope = rememberCoroutineScope()
    val state = LocalScaffoldState.current
    rememberPreferences().globalPreferences.oneTimeRunners.run {
        oncePerInstallActions.Once(
            "REMOVE_BOOKMARK_HELP",
            {
                // Without a provided scaffold state, the hint is skipped silently.
                if (state != null) {
                    scope.launch {
                        // With Indefinite duration, this suspends until the snackbar is dismissed
                        // or its action is pressed.
                        state.snackbarHostState.showSnackbar(
                            "Свайп влево - удалить закладку",
                            actionLabel = "Понятно",
                            duration = SnackbarDuration.Indefinite
                        )
                    }
                }
            }
        )
    }
}
