/*
 * Gives composables the Serializer held by a Hilt-provided view model.
 */
package com.github.dalsanix.kriper.services.serializer

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel

@Composable
fun rememberSerializer(): Serializer = hiltViewModel<SerializerViewModel>().serializer
