/*
 * Gives composables the singleton IndexService through Hilt's view model lookup.
 */
package com.github.dalsanix.kriper.services.index

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class IndexServiceViewModel @Inject constructor(val indexService: IndexService) : ViewModel()
