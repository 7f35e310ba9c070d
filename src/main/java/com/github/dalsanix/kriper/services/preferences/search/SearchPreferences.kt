/*
 * Holds search settings backed by SharedPreferences: an in-memory query string and a
 * full-text-search flag stored as a boolean.
 */
package com.github.dalsanix.kriper.services.preferences.search

import android.content.SharedPreferences
import com.github.dalsanix.kriper.services.preferences.PreferencesBooleanValue

class SearchPreferences(private val sharedPreferences: SharedPreferences) {
    /**
     * Not persisted; it lives only as long as this instance.
     */
    var searchValue: String = ""

    val fullTextSearch = FullTextSearchPreferences(object : PreferencesBooleanValue {
        private val FULL_TEXT_SEARCH = "FULL_TEXT_SEARCH"
        override fun write(value: Boolean) {
            sharedPreferences
                .edit()
                .putBoolean(FULL_TEXT_SEARCH, value)
                .apply()
        }
        override fun read(defaultValue: Boolean): Boolean = sharedPreferences.getBoolean(
            FULL_TEXT_SEARCH,
            defaultValue,
        )
    })
}
