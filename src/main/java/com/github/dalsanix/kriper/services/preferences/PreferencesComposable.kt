/*
 * Gives composables the Preferences held by a Hilt-provided view model.
 */
package com.github.dalsanix.kriper.services.preferences

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun rememberPreferences(): Preferences = hiltViewModel<PreferencesViewModel>().preferences
