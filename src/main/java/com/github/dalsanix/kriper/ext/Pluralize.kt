/*
 * Picks one of three noun forms by count: 21 gives form1, 23 gives form2, while 12 and 25 give
 * form3.
 */
package com.github.dalsanix.kriper.ext

/**
 * Simple pluralize helper
 */
fun Int.getPluralNoun(form1: String, form2: String, form3: String): String {
    val isNoun1 = this % 10 == 1 && this % 100 != 11
    if (isNoun1) return form1
    val isNoun2 = this % 10 in 2..4 && (this % 100 < 10 || this % 100 >= 20)
    if (isNoun2) return form2
    return form3
}
