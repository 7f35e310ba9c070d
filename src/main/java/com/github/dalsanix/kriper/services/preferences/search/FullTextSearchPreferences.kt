/*
 * Exposes the full-text-search flag as Compose MutableState, seeded once from storage with false
 * as the default; writes update the remembered state and persist, with no coercion.
 */
package com.github.dalsanix.kriper.services.preferences.search

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.github.dalsanix.kriper.services.preferences.PreferencesBooleanValue

class FullTextSearchPreferences(
    private val preferencesValue: PreferencesBooleanValue
) {

    @Composable
    fun collectPreferFullTextSearchAsState(): MutableState<Boolean> {
        // remember keeps the first read, so storage changes made elsewhere stay hidden while this
        // call site remains composed.
        val (preferFullTextSearch, setPreferFullTextSearch) = remember {
            mutableStateOf(value = preferencesValue.read(defaultValue = false))
        }

        // The getter returns the value captured at this composition, not a live read, so it lags a
        // write until recomposition.
        return object : MutableState<Boolean> {
            override var value: Boolean
                get() = preferFullTextSearch
                set(value) {
                    setPreferFullTextSearch(value)
                    preferencesValue.write(value)
                }

            override fun component1(): Boolean = preferFullTextSearch

            /**
             * Same path as the value setter: state first, then storage.
             */
            override fun component2(): (Boolean) -> Unit = {
                setPreferFullTextSearch(it)
                preferencesValue.write(it)
            }
        }
    }
}
