/*
 * Contract for a single stored boolean setting that can be read and written.
 */
package com.github.dalsanix.kriper.services.preferences

interface PreferencesBooleanValue {
    fun read(defaultValue: Boolean): Boolean
    fun write(value: Boolean)
}
