/*
 * Composable function object that draws KriperBottomNavigation for the given navigation, so an
 * instance fits any slot expecting a composable lambda.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.ui.widgets.KriperBottomNavigation

@Suppress("ClassNaming")
class KriperBottomNavigationContent(
    private val navigation: Navigation
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        KriperBottomNavigation(navigation)
    }
}
