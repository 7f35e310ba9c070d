/*
 * Route with two string arguments for Params content and navigate.
 */
package com.github.dalsanix.kriper.navigation

import androidx.compose.runtime.Composable

interface RouteTwoParameters : Route {
    @Composable
    fun Params(content: @Composable (String, String) -> Unit)
    fun navigate(parameter0: String, parameter1: String)
}
