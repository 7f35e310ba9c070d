/*
 * Maps each destination to a route object and turns navigation calls into path strings for the
 * NavHostController. navigate() joins the route name with each parameter, serialized and
 * URI-encoded, and the destination pattern name/{parameter0}/... lets the controller split the
 * path back into arguments. Params later reads those arguments from the current back-stack entry,
 * parses them with the same serializer and calls the screen's content with them, so both
 * directions use the one serializer passed in.
 */
package com.github.dalsanix.kriper.navigation

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.currentBackStackEntryAsState

import com.github.dalsanix.kriper.services.serializer.Serializer

/**
 * Every destination of the app. A route's parameters travel in its path, encoded by the
 * serializer, and reach the screen through Params.
 */
class Navigation(val navController: NavHostController, private val serializer: Serializer) {
    /**
     * isCurrent compares these strings with the current destination's route, so the nav graph has
     * to declare each destination under the same string for that check to match.
     */
    val homeRoute: RouteNoParameters = NoParameters("home")
    val settingsRoute: RouteNoParameters = NoParameters("settings")
    val settingsAboutRoute: RouteNoParameters = NoParameters("settings/about")
    val settingsAIPowersRoute: RouteNoParameters = NoParameters("settings/aipowers")
    val allTagsRoute: RouteNoParameters = NoParameters("allTags")
    val allStoriesRoute: RouteNoParameters = NoParameters("allStories")
    val shortMostVotedStoriesRoute: RouteNoParameters = NoParameters("shortMostVotedStories")
    val longMostVotedStoriesRoute: RouteNoParameters = NoParameters("longMostVotedStories")
    val newStoriesRoute: RouteNoParameters = NoParameters("newStories")
    val goldStoriesRoute: RouteNoParameters = NoParameters("goldStories")
    val weekTopRoute: RouteNoParameters = NoParameters("weekTop")
    val monthTopRoute: RouteNoParameters = NoParameters("monthTop")
    val yearTopRoute: RouteNoParameters = NoParameters("yearTop")
    val allTheTimeTopRoute: RouteNoParameters = NoParameters("allTheTimeTop")
    val readStoriesRoute: RouteNoParameters = NoParameters("readStories")
    val historyRoute: RouteNoParameters = NoParameters("history")
    val searchRoute: RouteNoParameters = NoParameters("search")
    val favoriteStoriesRoute: RouteNoParameters = NoParameters("favoriteStories")
    val listAllBookmarksRoute: RouteNoParameters = NoParameters("bookmarks")
    val tagGroupsRoute: RouteNoParameters = NoParameters("tagGroups")

    /* storyId */
    val storyRoute: RouteSingleParameter = SingleParameter("story")
    /* storyId */
    val storyGalleryRoute: RouteSingleParameter = SingleParameter("gallery")
    /* tag name */
    val storiesOfTagRoute: RouteSingleParameter = SingleParameter("storiesOfTag")
    /* author's name */
    val allStoriesRouteByAuthor: RouteSingleParameter = SingleParameter("author")
    /* storyId */
    val listStoryBookmarksRoute: RouteSingleParameter = SingleParameter("storyBookmarks")
    /* tag group name */
    val tagsOfGroupRoute: RouteSingleParameter = SingleParameter("tagGroup")
    /* year */
    val yearRoute: RouteSingleParameter = SingleParameter("year")
    /* video URL */
    val videoRoute: RouteSingleParameter = SingleParameter("video")

    /* storyId, scroll position */
    val storyWithScrollRoute: RouteTwoParameters = TwoParameters("storyWithScroll")
    /* storyId, image index */
    val storyGalleryImageRoute: RouteTwoParameters = TwoParameters("galleryImage")
    /* storyId, scroll position */
    val addBookmarkRoute: RouteTwoParameters = TwoParameters("addBookmark")
    /* tag group name, tag name */
    val storiesOfTagOfGroupRoute: RouteTwoParameters = TwoParameters("storiesOfTagOfGroup")
    /* year, month */
    val yearAndMonthRoute: RouteTwoParameters = TwoParameters("yearAndMonth")

    val defaultRoute: Route = homeRoute

    /** False when there is nothing to go back to. */
    fun navigateBack(): Boolean = navController.navigateUp()

    /* The entries of Home */
    fun navigateToAllStories() = allStoriesRoute.navigate()
    fun navigateToNewStories() = newStoriesRoute.navigate()
    fun navigateToAllBookmarks() = listAllBookmarksRoute.navigate()
    fun navigateToSettings() = settingsRoute.navigate()
    fun navigateToAllTags() = allTagsRoute.navigate()
    fun navigateToAIPowers() = settingsAIPowersRoute.navigate()
    fun navigateToFavoriteStories() = favoriteStoriesRoute.navigate()
    fun navigateToHistory() = historyRoute.navigate()
    fun navigateToTagGroups() = tagGroupsRoute.navigate()
    fun navigateToShortMostVotedStories() = shortMostVotedStoriesRoute.navigate()
    fun navigateToAllTheTimeTop() = allTheTimeTopRoute.navigate()
    fun navigateToLongMostVotedStories() = longMostVotedStoriesRoute.navigate()
    /**
     * The tag goes through path(), so every character in it reaches the route serialized and
     * URI-encoded.
     */
    fun navigateToStoriesOfTag(tag: String) = storiesOfTagRoute.navigate(tag)

    /**
     * Reading the back stack as state makes the calling composable recompose on every back-stack
     * change; the result is null before any entry exists.
     */
    @Composable
    private fun currentRoute(): String? =
        navController.currentBackStackEntryAsState().value?.destination?.route

    /**
     * The parameters of the current back-stack entry while it belongs to [route]. Once another
     * route is current (this screen is leaving), the last ones are kept.
     */
    @Composable
    private fun parameters(route: String, count: Int): List<String>? {
        val entry = navController.currentBackStackEntryAsState().value
        // For count 2 the keys read are parameter0 and parameter1, each holding the decoded
        // serialized text that path() produced; because of !!, a matching entry that lacks one of
        // these keys throws instead of yielding null.
        return rememberLastNonNull(
            entry?.takeIf { it.destination.route == route }?.arguments?.let { arguments ->
                List(count) { serializer.parse(arguments.getString("parameter$it")!!) }
            }
        )
    }

    /* Navigation decodes path arguments once itself, so the serialized text is encoded again. */
    private fun path(name: String, vararg parameters: String): String =
        parameters.joinToString("/", "$name/") { Uri.encode(serializer.serialize(it)) }

    /**
     * The pattern is the bare name, so navigate() passes the route string itself as the path.
     */
    private inner class NoParameters(override val route: String) : RouteNoParameters {
        @Composable
        override fun Params(content: @Composable () -> Unit) = content()

        @Composable
        override fun isCurrent(): Boolean = currentRoute() == route

        /**
         * Only this route kind passes NavigateDistinct; the parameter routes navigate with the
         * controller's default options.
         */
        override fun navigate() = navController.navigate(route, NavigateDistinct)
    }

    /**
     * name is the first path segment; the single placeholder makes the controller store the next
     * segment under parameter0.
     */
    private inner class SingleParameter(private val name: String) : RouteSingleParameter {
        override val route = "$name/{parameter0}"

        @Composable
        override fun Params(content: @Composable (String) -> Unit) {
            // Nothing is drawn while parameters() returns null; otherwise content gets the value
            // that was passed to navigate as parameter0.
            parameters(route, 1)?.let { content(it[0]) }
        }

        override fun navigate(parameter0: String) = navController.navigate(path(name, parameter0))
    }

    private inner class TwoParameters(private val name: String) : RouteTwoParameters {
        /**
         * With two placeholders, a path like yearAndMonth/A/B puts A under parameter0 and B under
         * parameter1; path() URI-encodes each value, so a '/' inside a value stays within its
         * segment.
         */
        override val route = "$name/{parameter0}/{parameter1}"

        @Composable
        override fun Params(content: @Composable (String, String) -> Unit) {
            parameters(route, 2)?.let { content(it[0], it[1]) }
        }

        /**
         * Argument order is the route's contract: storiesOfTagOfGroupRoute takes group then tag,
         * and yearAndMonthRoute takes year then month.
         */
        override fun navigate(parameter0: String, parameter1: String) =
            navController.navigate(path(name, parameter0, parameter1))
    }
}
