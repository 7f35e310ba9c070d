/*
 * Contract for a single stored integer setting that can be read and written.
 */
package com.github.dalsanix.kriper.services.preferences

interface PreferencesIntValue {
    fun read(defaultValue: Int): Int
    fun write(value: Int)
}
