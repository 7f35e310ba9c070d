/*
 * Wraps a string in guillemets without doubling any already at either end.
 */
package com.github.dalsanix.kriper.ui.components

fun String.embraceWithQuotationMarks(): String {
    return "«" + this.removePrefix("«").removeSuffix("»") + "»"
}
