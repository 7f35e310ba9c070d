/*
 * Pairs the nullable favorite flag with its change callback.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.runtime.MutableState

data class StoryFavoriteState(
    val state: MutableState<Boolean?>,
    val onFavoritePress: (Boolean) -> Unit
)
