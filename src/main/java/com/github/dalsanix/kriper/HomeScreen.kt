/*
 * Shows the Home content inside the home route's Params block and binds each of its selection
 * callbacks to a destination. Most callbacks are lambdas that call a Navigation method or a
 * route's navigate. The random tab uses the function given to the constructor. The year, year-top
 * and read-stories callbacks are objects built from the same Navigation instance.
 */
package com.github.dalsanix.kriper

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.home.Home

/**
 * onNavigateToRandom comes from the caller and returns a Boolean, so it goes to Home directly
 * rather than through a lambda like the Navigation-based callbacks.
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
            Home(
                onKriperTabSelected = { navigation.navigateToAllStories() },
                onNewTabSelected = { navigation.navigateToNewStories() },
                onBookmarksSelected = { navigation.navigateToAllBookmarks() },
                onSettingsSelected = { navigation.navigateToSettings() },
                onAllTagsSelected = { navigation.navigateToAllTags() },
                onAIPowersSelected = { navigation.navigateToAIPowers() },
                onGoldenStoriesSelected = { navigation.goldStoriesRoute.navigate() },
                onLeaderboardWeekSelected = { navigation.weekTopRoute.navigate() },
                onLeaderboardMonthSelected = { navigation.monthTopRoute.navigate() },
                onFavoriteStoriesSelected = { navigation.navigateToFavoriteStories() },
                onHistoryTabSelect = { navigation.navigateToHistory() },
                onTagGroupsSelected = { navigation.navigateToTagGroups() },
                onShortStoriesSelected = { navigation.navigateToShortMostVotedStories() },
                onLeaderboardAllTimeSelected = { navigation.navigateToAllTheTimeTop() },
                onLongStoriesSelected = { navigation.navigateToLongMostVotedStories() },
                onRandomTabSelected = onNavigateToRandom,
                onTagSelected = { tagName -> navigation.navigateToStoriesOfTag(tagName) },
                onLeaderboardYearSelected = NavigateYearTop(navigation),
                onReadStoriesSelected = NavigateReadStories(navigation),
                onYearSelected = NavigateYear(navigation),
            )
        }
    }
}
