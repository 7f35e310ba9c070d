/*
 * Renders the year destination by taking the year string from the route's Params and passing it to
 * YearContent, which shows that year's months.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.github.dalsanix.kriper.navigation.Navigation

@OptIn(ExperimentalAnimationApi::class)
@Composable
fun AnimatedVisibilityScope.YearScreenEntry(navigation: Navigation, entry: NavBackStackEntry) {
    navigation.run {
        yearRoute.Params { yearString -> YearContent(navigation, yearString) }
    }
}
