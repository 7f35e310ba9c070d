/*
 * Route with three string arguments: Params passes them to its content, and navigate takes three
 * as well.
 */
package com.github.dalsanix.kriper.navigation

import androidx.compose.runtime.Composable

interface RouteThreeParameters : Route {
    @Composable
    fun Params(content: @Composable (String, String, String) -> Unit)
    fun navigate(
        parameter0: String,
        parameter1: String,
        parameter2: String,
    )
}
