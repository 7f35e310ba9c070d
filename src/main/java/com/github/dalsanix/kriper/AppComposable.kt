/*
 * Builds the app's root Compose UI: a themed Scaffold with a bottom navigation bar around a
 * NavHost that maps each Navigation route to its screen, and opens stories from deeplink uris. The
 * outer AppComposable waits for IndexServiceReadiness to supply an IndexService. It then remembers
 * navigation and scaffold state, builds a story opener, and renders the inner AppComposable inside
 * a CompositionLocalProvider that exposes the scaffold state. A launching deeplink travels through
 * state into the inner composable's LaunchedEffect, while later deeplinks from the subscriber call
 * the opener directly. tryOpenStory navigates at once when the uri carries a story id query
 * parameter; otherwise it searches the index in a coroutine and navigates only on a match.
 */
package com.github.dalsanix.kriper

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Surface
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import com.github.dalsanix.kriper.ext.Subscriber
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.navigation.rememberNavigation
import com.github.dalsanix.kriper.services.index.IndexService
import com.github.dalsanix.kriper.services.index.IndexServiceReadiness
import com.github.dalsanix.kriper.ui.components.screen
import com.github.dalsanix.kriper.ui.widgets.KriperBottomNavigation
import com.github.dalsanix.kriper.ui.widgets.LocalScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Renders the screen tree for dependencies that are already resolved; whenever openedUri changes
 * to a non-null value, that story is opened after the navigation graph is in place.
 */
@Suppress("LongMethod")
@Composable
fun AppComposable(
    navigation: Navigation,
    scaffoldState: ScaffoldState,
    indexService: IndexService,
    openedUri: Uri?
) {
    MaterialTheme {
        // Scope bound to this composition, so path lookups launched by the opener below are
        // cancelled when the composition leaves.
        val scope = rememberCoroutineScope()

        // Built from this composition's own scope and used only by the LaunchedEffect at the end;
        // the outer composable builds a separate opener for subscriber deeplinks.
        val tryOpenStory = tryOpenStory(scope, navigation, indexService)

        Scaffold(
            scaffoldState = scaffoldState,
            bottomBar = { KriperBottomNavigation(navigation) }
        ) { scaffoldPaddingValues ->
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colors.background
            ) {
                // The graph starts at navigation.defaultRoute, and the scaffold padding keeps
                // every screen clear of the bottom bar.
                NavHost(
                    navController = navigation.navController,
                    startDestination = navigation.defaultRoute.route,
                    modifier = Modifier.padding(scaffoldPaddingValues)
                ) {

                    // One random-story handler is built per graph build and shared by the Home,
                    // Story and StoryWithScroll screens, so all three draw from the same index
                    // service and navigation.
                    val onNavigateToRandom = RandomNavigation(indexService, navigation)

                    /* Home */
                    screen(navigation.homeRoute.route) { backStackEntry ->
                        HomeScreen(navigation, onNavigateToRandom)(this, backStackEntry)
                    }

                    /* Alphabet */
                    screen(navigation.tagGroupsRoute.route) {
                        // Each screen object takes navigation and is invoked here with the
                        // animation scope and the back stack entry for this route.
                        TagGroupsScreen(navigation)(this, it)
                    }

                    /* Tags by alphabet letter */
                    screen(navigation.tagsOfGroupRoute.route) {
                        TagsOfGroupScreen(navigation)(this, it)
                    }

                    /* Stories of a tag by alphabet letter */
                    screen(navigation.storiesOfTagOfGroupRoute.route) {
                        // Uses the two-argument entry form that takes the back stack entry
                        // directly, unlike the search route further down, which invokes the screen
                        // that StoriesOfTagEntry returns.
                        StoriesOfTagEntry(navigation, it)
                    }

                    /* Story detail */
                    screen(navigation.storyRoute.route, true) {
                        StoryScreen(navigation, onNavigateToRandom)(this, it)
                    }

                    /* Story detail with scroll support */
                    screen(navigation.storyWithScrollRoute.route, true) {
                        StoryWithScrollScreen(navigation, onNavigateToRandom)(this, it)
                    }

                    /* Story Image Gallery */
                    screen(navigation.storyGalleryRoute.route) {
                        StoryGalleryScreen(navigation)(this, it)
                    }

                    /* Story Image Gallery image view */
                    screen(navigation.storyGalleryImageRoute.route) { backStackEntry ->
                        StoryGalleryImageScreen(navigation)(this, backStackEntry)
                    }

                    /* Settings */
                    screen(navigation.settingsRoute.route) {
                        SettingsRouteScreen(navigation)(this, it)
                    }

                    /* Settings -> About */
                    screen(navigation.settingsAboutRoute.route) {
                        AboutScreen(navigation)(this, it)
                    }

                    /* Settings -> AI Powers */
                    screen(navigation.settingsAIPowersRoute.route) {
                        AIPowersScreen(navigation)(this, it)
                    }

                    /* Search: Tag list */
                    screen(navigation.allTagsRoute.route) {
                        AllTagsScreen(navigation)(this, it)
                    }

                    /* Search: Stories of a tag */
                    screen(navigation.storiesOfTagRoute.route) {
                        StoriesOfTagEntry(navigation)(it)
                    }


                    /* Search: All stories */
                    screen(navigation.allStoriesRoute.route) {
                        AllStoriesEntry(navigation)(it)
                    }

                    /* Search: All stories by author */
                    screen(navigation.allStoriesRouteByAuthor.route) {
                        AllStoriesByAuthorEntry(navigation)(it)
                    }

                    /* TOP: short stories */
                    screen(navigation.shortMostVotedStoriesRoute.route) {
                        ShortStoriesEntry(navigation)(it)
                    }

                    /* TOP: long stories */
                    screen(navigation.longMostVotedStoriesRoute.route) {
                        LongStoriesScreen(navigation)(this, it)
                    }
                    /* New stories list */
                    screen(navigation.newStoriesRoute.route) {
                        NewStoriesScreen(navigation)(this, it)
                    }

                    /* "Gold" stories list */
                    screen(navigation.goldStoriesRoute.route) {
                        GoldStoriesScreen(navigation)(this, it)
                    }

                    /* Best stories of week */
                    screen(navigation.weekTopRoute.route) {
                        // These top-list screens are invoked inside run with only the back stack
                        // entry, rather than getting the animation scope passed explicitly as most
                        // other screens do.
                        WeekTopScreen(navigation).run { invoke(it) }
                    }

                    /* Best stories of month */
                    screen(navigation.monthTopRoute.route) {
                        MonthTopScreen(navigation).run { invoke(it) }
                    }

                    /* Best stories of year */
                    screen(navigation.yearTopRoute.route) {
                        YearTopScreen(navigation).run { invoke(it) }
                    }

                    /* Best stories of all the time */
                    screen(navigation.allTheTimeTopRoute.route) {
                        AllTheTimeTopScreen(navigation).run { invoke(it) }
                    }

                    /* Read stories */
                    screen(navigation.readStoriesRoute.route) {
                        ReadStoriesRouteScreen(navigation)(this, it)
                    }

                    /* History of visits */
                    screen(navigation.historyRoute.route) {
                        HistoryRouteScreen(navigation)(this, it)
                    }

                    screen(navigation.searchRoute.route) {
                        SearchRouteScreen(navigation)(this, it)
                    }

                    /* Favorite stories */
                    screen(navigation.favoriteStoriesRoute.route) {
                        FavoriteStoriesScreen(navigation)(this, it)
                    }

                    /* Story video */
                    screen(navigation.videoRoute.route) {
                        VideoScreen(navigation)(this, it)
                    }

                    // Bookmark routes: adding a bookmark, listing one story's bookmarks, and
                    // listing all bookmarks; the last one uses the two-argument entry form.
                    screen(navigation.addBookmarkRoute.route) {
                        AddBookmarkScreen(navigation)(this, it)
                    }

                    screen(navigation.listStoryBookmarksRoute.route) {
                        ListStoryBookmarksScreen(navigation)(this, it)
                    }

                    screen(navigation.listAllBookmarksRoute.route) {
                        ListAllBookmarksEntry(navigation, it)
                    }

                    /* Stories by year */
                    screen(navigation.yearRoute.route) {
                        YearScreenEntry(navigation, it)
                    }

                    /* Stories by year and month */
                    screen(navigation.yearAndMonthRoute.route) {
                        YearAndMonthEntry(navigation, it)
                    }
                }
                // Keyed on openedUri, so a story opens only when a new uri arrives; recompositions
                // with the same uri do not navigate again, and a null uri does nothing. It follows
                // the NavHost, which has set the graph by the time the effect runs.
                LaunchedEffect(openedUri) {
                    openedUri?.let(tryOpenStory)
                }
            }
        }
    }
}

/**
 * Entry point that wires external deeplinks into the app; nothing below is composed until
 * IndexServiceReadiness hands over an IndexService.
 */
@Composable
fun AppComposable(
    deeplinkHolder: DeeplinkHolder,
    deeplinkSubscriber: Subscriber<Uri?>
) {
    IndexServiceReadiness { indexService ->
        val coroutineScope = rememberCoroutineScope()
        // Remembered so the navigation controller and its back stack survive recomposition.
        val navigation = rememberNavigation()
        val scaffoldState = rememberScaffoldState()
        // Opener for deeplinks that arrive while the app is running; it launches its lookups in
        // coroutineScope, which lives as long as this readiness content.
        val tryOpenStory = tryOpenStory(coroutineScope, navigation, indexService)

        // The launching deeplink is handed to the NavHost's composable below, which opens it once
        // the graph is set.
        val (openedUri, setOpenedUri) = remember { mutableStateOf<Uri?>(null) }
        // mutableStateOf uses structural equality, so setting a Uri equal to the current one
        // leaves the state unchanged, and the inner LaunchedEffect is not relaunched for the same
        // link.
        deeplinkHolder.Once { deeplink ->
            setOpenedUri(deeplink)
        }

        // Keyed on the subscriber: passing a different subscriber disposes the old subscription
        // before a new one is made. Null deeplinks are ignored, and non-null ones navigate
        // immediately without passing through the openedUri state.
        DisposableEffect(deeplinkSubscriber) {
            val subscription = deeplinkSubscriber.subscribe { deeplink ->
                deeplink?.let { tryOpenStory(deeplink) }
            }

            // Unsubscribing here stops callbacks from navigating after this content has left the
            // composition.
            onDispose {
                subscription.unsubscribe()
            }
        }

        // Descendant composables read LocalScaffoldState to reach the same ScaffoldState that the
        // inner Scaffold is given.
        CompositionLocalProvider(
            LocalScaffoldState provides scaffoldState,
        ) {
            AppComposable(navigation, scaffoldState, indexService, openedUri)
        }
    }
}

/**
 * Reads the story id from the "newsid" query parameter; for example, a uri ending in ?newsid=123
 * yields "123", and a uri without that parameter yields null. Android's getQueryParameter throws
 * on opaque uris such as mailto links.
 */
private fun Uri.getStoryId(): String? {
    return getQueryParameter("newsid")
}

/* Opens a story by its id from the uri, or by matching the uri path against the index */
fun tryOpenStory(
    scope: CoroutineScope,
    navigation: Navigation,
    indexService: IndexService
): (Uri) -> Unit = { uri ->
    val storyId = uri.getStoryId()
    if (storyId == null) {
        // The index lookup runs in a coroutine, so the returned lambda returns before any
        // navigation happens. If no story's path matches the uri, nothing is shown.
        scope.launch {
            indexService.content.findStoryByPathMatch(uri)?.let {
                navigation.storyRoute.navigate(it.storyId)
            }
        }
    } else {
        // An id taken from the query is trusted as it is: navigation happens without checking the
        // index for the story.
        navigation.storyRoute.navigate(storyId)
    }
}
