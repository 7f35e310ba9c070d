/*
 * Contract for a single stored string setting that can be read and written.
 */
package com.github.dalsanix.kriper.services.preferences

interface PreferencesStringValue {
    fun read(defaultValue: String): String
    fun write(value: String)
}
