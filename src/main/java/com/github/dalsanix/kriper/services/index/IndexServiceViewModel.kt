package com.github.dalsanix.kriper.services.index

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Exposes the shared IndexService to composables through hiltViewModel.
 */
class IndexServiceViewModel @Inject constructor(val indexService: IndexService) : ViewModel()
