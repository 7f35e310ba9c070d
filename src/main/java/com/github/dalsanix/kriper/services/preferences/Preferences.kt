/*
 * Opens the app's private SharedPreferences file once and hands it to the global, page and search
 * setting groups, which each read and write their own keys in it. stringValue adapts one key to
 * the read/write interface that choice settings use.
 */
package com.github.dalsanix.kriper.services.preferences

import android.content.Context
import android.content.SharedPreferences
import com.github.dalsanix.kriper.services.preferences.global.GlobalPreferences
import com.github.dalsanix.kriper.services.preferences.page.PagePreferences
import com.github.dalsanix.kriper.services.preferences.search.SearchPreferences

/**
 * Every setting of the app, kept in one SharedPreferences file so they outlast a restart.
 */
class Preferences(context: Context) {
    private val sharedPreferences = context.getSharedPreferences("preferences", Context.MODE_PRIVATE)

    /**
     * All three groups share one file, so a key reused by two groups would overwrite the other's
     * value.
     */
    val globalPreferences = GlobalPreferences(sharedPreferences)
    val pagePreferences = PagePreferences(sharedPreferences)
    val searchPreferences = SearchPreferences(sharedPreferences)
}

fun SharedPreferences.stringValue(key: String): PreferencesStringValue = object : PreferencesStringValue {
    override fun write(value: String) {
        // apply() updates the in-memory values at once and writes to disk in the background.
        edit().putString(key, value).apply()
    }
    // A missing key yields the caller's default.
    override fun read(defaultValue: String): String = getString(key, defaultValue) ?: defaultValue
}
