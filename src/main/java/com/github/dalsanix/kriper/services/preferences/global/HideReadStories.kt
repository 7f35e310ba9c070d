/*
 * Bridges a stored boolean flag to Compose state. collectAsState reads the stored value once,
 * passing false as the default, and returns a MutableState whose setters update both the in-memory
 * state and the preference store.
 */
package com.github.dalsanix.kriper.services.preferences.global

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.github.dalsanix.kriper.services.preferences.PreferencesBooleanValue

class HideReadStories(
    private val preferencesValue: PreferencesBooleanValue
) {
    @Composable
    fun collectAsState(): MutableState<Boolean> {
        // remember stops the store read from rerunning on every recomposition; the destructured
        // setter writes the backing Compose state.
        val (hideReadStories, setHideReadStories) = remember {
            mutableStateOf(preferencesValue.read(false))
        }
        return object : MutableState<Boolean>  {
            override var value: Boolean
                get() = hideReadStories
                set(value) {
                    // Updating the Compose state triggers recomposition, and the write then pushes
                    // the same value to the store.
                    setHideReadStories(value)
                    preferencesValue.write(value)
                }

            override operator fun component1() = hideReadStories
            /**
             * Mirrors the value setter so callers that destructure the state also write their
             * changes to the store.
             */
            override operator fun component2(): (Boolean) -> Unit {
                return {
                    setHideReadStories(it)
                    preferencesValue.write(it)
                }
            }
        }
    }
}
