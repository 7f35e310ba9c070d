package com.github.dalsanix.kriper.services.copyrightblock

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * Exposes the shared CopyrightBlock to composables through hiltViewModel.
 */
@HiltViewModel
class CopyrightBlockViewModel @Inject constructor(val copyrightBlock: CopyrightBlock) : ViewModel()
