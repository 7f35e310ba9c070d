/*
 * Maps a month number to its Cyrillic name; numbers outside 1..12 throw IndexOutOfBoundsException.
 */
package com.github.dalsanix.kriper.ext

private val MONTHS = listOf(
    "Январь", "Февраль", "Март", "Апрель", "Май", "Июнь",
    "Июль", "Август", "Сентябрь", "Октябрь", "Ноябрь", "Декабрь"
)

// 1 is January, 12 is December
fun Int.asMonthCyrillic(): String = MONTHS[this - 1]
