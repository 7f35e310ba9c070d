package com.github.dalsanix.kriper

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.services.index.IndexService
import com.github.dalsanix.kriper.ui.components.screen
import kotlinx.coroutines.launch

@Suppress("LongMethod")
@Composable
fun AppComposable(
    navigation: Navigation,
    scaffoldState: ScaffoldState,
    indexService: IndexService,
    openedUri: Uri?
) {
    // Inside this theme, MaterialTheme.colors resolves to the colors applied here, including the
    // Surface background below.
    MaterialTheme {
        // This scope outlives recompositions. It is cancelled when AppComposable leaves the
        // composition.
        val scope = rememberCoroutineScope()

        /* Opens a story by its id from the uri, or by matching the uri path against the index */
        val tryOpenStory: (Uri) -> Unit = { uri ->
            val storyId = getStoryId(uri)
            if (storyId == null) {
                // Matching by path runs in a coroutine because the index lookup is suspending.
                // When nothing matches, no navigation happens. The launch belongs to the
                // remembered scope, so leaving the composition cancels a lookup that is still
                // pending.
                scope.launch {
                    indexService.content.findStoryByPathMatch(uri)?.let {
                        navigation.storyRoute.navigate(it.storyId)
                    }
                }
            } else {
                // An id parsed straight from the uri needs no index lookup, so navigation happens
                // at once.
                navigation.storyRoute.navigate(storyId)
            }
        }

        // Keyed on openedUri, so a story opens only when a new uri arrives; recompositions with
        // the same uri do not navigate again, and a null uri does nothing.
        LaunchedEffect(openedUri) {
            openedUri?.let(tryOpenStory)
        }

        // The scaffold's padding is handed to the NavHost so screen content stays clear of the
        // bottom bar.
        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = { BottomBar(navigation) }
        ) { scaffoldPaddingValues ->
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                // The start destination must be one of the routes registered below. Navigation
                // Compose rejects a graph whose start route is not part of it.
                NavHost(
                    navController = navigation.navController,
                    startDestination = navigation.defaultRoute.route,
                    modifier = Modifier.padding(scaffoldPaddingValues)
                ) {

                    // This is shared by the home and story screens. The random pick happens on
                    // each call, not once when the graph is built, so each press can land on a
                    // different story.
                    val onNavigateToRandom = {
                        val randomMeta = indexService.content.randomMeta()
                        navigation.storyRoute.navigate(randomMeta.storyId)
                    }

                    /* Home */
                    screen(navigation.homeRoute.route) { backStackEntry ->
                        homeContent(navigation, onNavigateToRandom)(backStackEntry)
                    }

                    /* Alphabet */
                    screen(navigation.tagGroupsRoute.route) {
                        // Each content builder takes navigation and returns a function of the back
                        // stack entry. That function is invoked here with the entry for this
                        // route.
                        tagGroupsContent(navigation)(it)
                    }

                    /* Tags by alphabet letter */
                    screen(navigation.tagsOfGroupRoute.route) {
                        tagsOfGroupContent(navigation)(it)
                    }

                    /* Stories of a tag by alphabet letter */
                    screen(navigation.storiesOfTagOfGroupRoute.route) {
                        storiesOfTagOfGroupContent(navigation)(it)
                    }

                    /* Story detail */
                    screen(navigation.storyRoute.route, true) {
                        // The story route passes true as the second argument, unlike most screens.
                        // The story-with-scroll route below does the same.
                        storyContent(navigation, onNavigateToRandom)(it)
                    }

                    /* Story detail with scroll support */
                    screen(navigation.storyWithScrollRoute.route, true) {
                        storyWithScrollContent(navigation, onNavigateToRandom)(it)
                    }

                    /* Story Image Gallery */
                    screen(navigation.storyGalleryRoute.route) {
                        storyGalleryContent(navigation)(it)
                    }

                    /* Story Image Gallery image view */
                    screen(navigation.storyGalleryImageRoute.route) { backStackEntry ->
                        storyGalleryImageContent(navigation)(backStackEntry)
                    }

                    /* Settings */
                    screen(navigation.settingsRoute.route) {
                        settingsContent(navigation)(it)
                    }

                    /* Settings -> About */
                    screen(navigation.settingsAboutRoute.route) {
                        settingsAboutContent(navigation)(it)
                    }

                    /* Settings -> AI Powers */
                    screen(navigation.settingsAIPowersRoute.route) {
                        settingsAIPowersContent(navigation)(it)
                    }

                    /* Search: Tag list */
                    screen(navigation.allTagsRoute.route) {
                        allTagsContent(navigation)(it)
                    }

                    /* Search: Stories of a tag */
                    screen(navigation.storiesOfTagRoute.route) {
                        storiesOfTagContent(navigation)(it)
                    }


                    /* Search: All stories */
                    screen(navigation.allStoriesRoute.route) {
                        allStoriesContent(navigation)(it)
                    }

                    /* Search: All stories by author */
                    screen(navigation.allStoriesRouteByAuthor.route) {
                        allStoriesRouteByAuthorContent(navigation)(it)
                    }

                    /* TOP: short stories */
                    screen(navigation.shortMostVotedStoriesRoute.route) {
                        shortMostVotedStoriesContent(navigation)(it)
                    }

                    /* TOP: long stories */
                    screen(navigation.longMostVotedStoriesRoute.route) {
                        longMostVotedStoriesContent(navigation)(it)
                    }
                    /* New stories list */
                    screen(navigation.newStoriesRoute.route) {
                        newStoriesContent(navigation)(it)
                    }

                    /* "Gold" stories list */
                    screen(navigation.goldStoriesRoute.route) {
                        goldStoriesContent(navigation)(it)
                    }

                    /* Best stories of week */
                    screen(navigation.weekTopRoute.route) {
                        weekTopContent(navigation)(it)
                    }

                    /* Best stories of month */
                    screen(navigation.monthTopRoute.route) {
                        monthTopContent(navigation)(it)
                    }

                    /* Best stories of year */
                    screen(navigation.yearTopRoute.route) {
                        yearTopContent(navigation)(it)
                    }

                    /* Best stories of all the time */
                    screen(navigation.allTheTimeTopRoute.route) {
                        allTheTimeTopContent(navigation)(it)
                    }

                    /* Read stories */
                    screen(navigation.readStoriesRoute.route) {
                        readStoriesContent(navigation)(it)
                    }

                    /* History of visits */
                    screen(navigation.historyRoute.route) {
                        historyContent(navigation)(it)
                    }

                    screen(navigation.searchRoute.route) {
                        searchContent(navigation)(it)
                    }

                    /* Favorite stories */
                    screen(navigation.favoriteStoriesRoute.route) {
                        favoriteStoriesContent(navigation)(it)
                    }

                    /* Story video */
                    screen(navigation.videoRoute.route) {
                        videoContent(navigation)(it)
                    }

                    screen(navigation.addBookmarkRoute.route) {
                        addBookmarkContent(navigation)(it)
                    }

                    screen(navigation.listStoryBookmarksRoute.route) {
                        listStoryBookmarksContent(navigation)(it)
                    }

                    screen(navigation.listAllBookmarksRoute.route) {
                        listAllBookmarksContent(navigation)(it)
                    }

                    /* Stories by year */
                    screen(navigation.yearRoute.route) {
                        yearContent(navigation)(it)
                    }

                    /* Stories by year and month */
                    screen(navigation.yearAndMonthRoute.route) {
                        yearAndMonthContent(navigation)(it)
                    }
                }
            }
        }
    }
}
