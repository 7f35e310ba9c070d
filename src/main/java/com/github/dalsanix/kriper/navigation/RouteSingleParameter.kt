/*
 * Route with one string argument, given to Params content and taken by navigate.
 */
package com.github.dalsanix.kriper.navigation

import androidx.compose.runtime.Composable

interface RouteSingleParameter : Route {
    @Composable
    fun Params(content: @Composable (String) -> Unit)
    fun navigate(parameter0: String)
}
