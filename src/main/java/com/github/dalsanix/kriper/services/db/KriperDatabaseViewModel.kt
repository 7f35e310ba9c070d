package com.github.dalsanix.kriper.services.db

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Exposes the shared KriperDatabase to composables through hiltViewModel.
 */
class KriperDatabaseViewModel @Inject constructor(val database: KriperDatabase) : ViewModel()
