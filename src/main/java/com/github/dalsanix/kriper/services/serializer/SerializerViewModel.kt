package com.github.dalsanix.kriper.services.serializer

import androidx.lifecycle.ViewModel
import javax.inject.Inject

/**
 * Exposes the injected Serializer publicly and holds no state of its own.
 */
class SerializerViewModel @Inject constructor(
    val serializer: Serializer
) : ViewModel()
