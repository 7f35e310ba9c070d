/*
 * Exposes a stored font size as Compose MutableState: the first composition seeds remembered state
 * from storage, and each write is clamped to min..max, pushed into that state, then persisted.
 */
package com.github.dalsanix.kriper.services.preferences.page

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import com.github.dalsanix.kriper.services.preferences.PreferencesIntValue

class FontSize(
    private val preferencesValue: PreferencesIntValue
) {
    companion object {
        const val min = 16
        const val max = 60
        const val defaultFontSize = 16
    }

    /**
     * Clamps into 16..60, so 70 becomes 60 and 10 becomes 16.
     */
    private fun coerce(desiredFontSize: Int): Int = desiredFontSize.coerceIn(min..max)

    @Composable
    fun collectAsState(): MutableState<Int> {
        // remember keeps the first read, so later changes to storage made elsewhere are not picked
        // up here.
        val (fontSize, setFontSize) = remember {
            mutableStateOf(value = preferencesValue.read(defaultValue = defaultFontSize))
        }

        // The getter and component1 return the value destructured at this composition, so a read
        // right after a write sees the old size until recomposition.
        return object : MutableState<Int> {
            override var value: Int
                get() = fontSize
                set(value) = coerce(value).let {
                    setFontSize(it)
                    preferencesValue.write(it)
                }

            override fun component1(): Int = fontSize

            override fun component2(): (Int) -> Unit = { coerce(it).let { value ->
                    setFontSize(value)
                    preferencesValue.write(value)
                }
            }
        }
    }
}
