/*
 * Prints whole floats as integers (3.0 gives "3"), others with the given number of decimals and a
 * dot.
 */
package com.github.dalsanix.kriper.ui.components

fun Float.format(digits: Int): String {
    val intValue = toInt()
    return if (this - intValue != 0f) {
        String.format("%." + digits + "f", this).replace(",", ".")
    } else {
        intValue.toString()
    }
}
