/*
 * Hands screens the injected Serializer, the shared URLSerializer singleton, through a Hilt
 * ViewModel.
 */
package com.github.dalsanix.kriper.services.serializer

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SerializerViewModel @Inject constructor(
    val serializer: Serializer
) : ViewModel()
