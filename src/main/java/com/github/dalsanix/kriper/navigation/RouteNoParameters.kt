/*
 * Route taking no arguments, with composable content, a current-destination check and navigate.
 */
package com.github.dalsanix.kriper.navigation

import androidx.compose.runtime.Composable

interface RouteNoParameters : Route {
    @Composable
    fun Params(content: @Composable () -> Unit)
    @Composable
    fun isCurrent(): Boolean
    fun navigate()
}
