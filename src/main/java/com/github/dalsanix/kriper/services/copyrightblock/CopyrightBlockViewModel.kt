package com.github.dalsanix.kriper.services.copyrightblock

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Exposes the shared CopyrightBlock to composables through hiltViewModel.
 */
class CopyrightBlockViewModel @Inject constructor(val copyrightBlock: CopyrightBlock) : ViewModel()
