package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.home.Home

/**
 * Maps every Home tab and shortcut to a navigation call. The random-story action is passed in by
 * the caller, so the caller decides how that screen is reached.
 */
class HomeScreen(
    private val navigation: Navigation,
    private val onNavigateToRandom: () -> Boolean,
) {
    @Composable
    operator fun invoke(
        screen: AnimatedVisibilityScope,
        entry: NavBackStackEntry,
    ) {
        navigation.homeRoute.Params {
            // Each callback wraps its call in a lambda, so navigation happens only when a tab is
            // selected, not during composition. onNavigateToRandom is passed as is, so Home gets
            // its Boolean result unchanged.
            Home(
                onKriperTabSelected = { navigation.homeAction1() },
                onNewTabSelected = { navigation.homeAction2() },
                onBookmarksSelected = { navigation.homeAction3() },
                onSettingsSelected = { navigation.homeAction4() },
                onAllTagsSelected = { navigation.homeAction5() },
                onAIPowersSelected = { navigation.homeAction6() },
                onGoldenStoriesSelected = { navigation.goldStoriesRoute.navigate() },
                onLeaderboardWeekSelected = { navigation.weekTopRoute.navigate() },
                onLeaderboardMonthSelected = { navigation.monthTopRoute.navigate() },
                onMarkedTabSelect = { navigation.homeAction10() },
                onHistoryTabSelect = { navigation.homeAction11() },
                onSearchTabSelected = { navigation.homeAction12() },
                onScanTabSelected = { navigation.homeAction13() },
                onLeaderboardsTabSelected = { navigation.homeAction14() },
                onStoriesCloseTabSelected = { navigation.homeAction15() },
                onRandomTabSelected = onNavigateToRandom,
                tagAction = { tagName -> navigation.homeTagAction(tagName) },
                onLeaderboardYearSelected = NavigateYearTop(navigation),
                onReadStoriesSelected = NavigateReadStories(navigation),
                onYearSelected = NavigateYear(navigation),
            )
        }
    }
}
