package com.github.dalsanix.kriper.services.db

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Exposes the shared KriperDatabase to composables through hiltViewModel.
 */
@HiltViewModel
class KriperDatabaseViewModel @Inject constructor(val database: KriperDatabase) : ViewModel()
