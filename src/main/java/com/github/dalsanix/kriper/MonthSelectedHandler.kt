/*
 * Makes a callback that opens the year-and-month route with the held year and the month as text.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

fun MonthSelectedHandler(navigation: Navigation, yearString: String): (Int) -> Unit {
    return { month ->
        navigation.yearAndMonthRoute.navigate(yearString, month.toString())
    }
}
