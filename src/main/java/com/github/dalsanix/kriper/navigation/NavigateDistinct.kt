/*
 * Options block that sets launchSingleTop, so navigating to the destination already on top adds no
 * second copy.
 */
package com.github.dalsanix.kriper.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateDistinct : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.launchSingleTop = true
    }
}
