/*
 * Uppercases only the first character with Locale.ROOT; empty strings return unchanged.
 */
package com.github.dalsanix.kriper.ext

import java.util.Locale

fun String.uppercaseFirst(): String {
    return if (isNotEmpty())
        this[0].toString().uppercase(Locale.ROOT) + substring(1) else this
}
