/*
 * Runs an action started from a composable at most once per install, keeping one flag per action
 * key in the shared preferences file.
 */
package com.github.dalsanix.kriper.services.preferences.global

import android.content.SharedPreferences
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class OneTimeRunners(sharedPreferences: SharedPreferences) {
    val oncePerInstallActions: Actions = object : Actions {
        @Composable
        override fun Once(key: String, action: () -> Unit) {
            // Keyed on key, so the effect starts again only when the key changes, not on every
            // recomposition.
            LaunchedEffect(key) {
                // The key is stored before the action runs, so the action runs once per install.
                val preferencesKey = "ONCE_PER_INSTALL_$key"
                if (!sharedPreferences.getBoolean(preferencesKey, false)) {
                    sharedPreferences.edit().putBoolean(preferencesKey, true).apply()
                    action()
                }
            }
        }
    }
}
