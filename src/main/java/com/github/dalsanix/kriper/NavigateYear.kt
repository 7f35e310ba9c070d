/*
 * Function object taking a year number and opening the navigation's year route for it.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

@Suppress("ClassNaming")
class NavigateYear(private val navigation: Navigation) : (Int) -> Unit {
    override fun invoke(yearNumber: Int) {
        // The route takes its argument as text, so 2015 is passed as "2015".
        navigation.yearRoute.navigate(
            yearNumber.toString()
        )
    }
}
