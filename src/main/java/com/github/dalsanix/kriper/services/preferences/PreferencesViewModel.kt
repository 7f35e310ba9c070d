/*
 * Lets Hilt inject the shared Preferences into a ViewModel so UI code can reach it.
 */
package com.github.dalsanix.kriper.services.preferences

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PreferencesViewModel @Inject constructor(val preferences: Preferences) : ViewModel()
