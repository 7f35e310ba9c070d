/*
 * Renders the year-and-month destination: the route's Params supplies year and month strings, and
 * YearAndMonthContent parses them before showing that month's stories.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedVisibilityScope.YearAndMonthEntry(navigation: Navigation, entry: NavBackStackEntry) {
    // run makes navigation the receiver, so yearAndMonthRoute is read from it.
    navigation.run {
        yearAndMonthRoute.Params { year, month -> YearAndMonthContent(navigation, year, month) }
    }
}
