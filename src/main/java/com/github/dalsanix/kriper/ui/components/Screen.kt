/*
 * Wraps navigation-compose's composable so that each screen states only whether it animates.
 */
package com.github.dalsanix.kriper.ui.components

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Registers a destination. Only animated screens (the stories) fade in and out with the NavHost's
 * transitions; the others switch at once.
 */
fun NavGraphBuilder.screen(
    route: String,
    animated: Boolean = false,
    content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
) {
    // For animated screens, null keeps the NavHost's own transitions; for the rest, a lambda
    // returning None replaces them, so the switch is instant.
    composable(
        route,
        enterTransition = if (animated) null else ({ EnterTransition.None }),
        exitTransition = if (animated) null else ({ ExitTransition.None }),
        content = content
    )
}
