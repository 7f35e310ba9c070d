/*
 * Composable that builds a Navigation from a remembered NavController and the rememberSerializer
 * result, so it must run inside composition.
 */
package com.github.dalsanix.kriper.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

import com.github.dalsanix.kriper.services.serializer.rememberSerializer

@Composable
fun rememberNavigation(): Navigation {
    val navController = rememberNavController()
    val serializer = rememberSerializer()
    return Navigation(navController, serializer)
}
