/*
 * Common base for route types, each exposing its route string.
 */
package com.github.dalsanix.kriper.navigation

interface Route {
    val route: String
}
