/*
 * Exercises the story screen on story 1204, opened by its deep link in a fresh ActivityScenario
 * for each test. The launch helper waits for the title before handing over. Queries use the
 * unmerged semantics tree, so text nested in merged rows is found. The story body is found as the
 * single node with a vertical scroll range, whose current value is the scroll position in pixels.
 * Database checks take the activity's Room database from its ViewModel and run the query blocking
 * on the test thread; preference, share and video checks read SharedPreferences and Robolectric
 * shadows.
 */
package com.github.dalsanix.kriper.screens.story

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.core.view.children
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assert
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.doubleClick
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.test.swipeRight
import androidx.compose.ui.test.swipeUp
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.github.dalsanix.kriper.MainActivity
import com.github.dalsanix.kriper.services.db.KriperDatabase
import com.github.dalsanix.kriper.services.db.KriperDatabaseViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Story 1204 of the sample content, opened by its deep link. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StoryTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val id = "1204"
    private val title = "Записки лесничего"
    /**
     * The story body is the node that reports a vertical scroll range; onNode needs exactly one
     * such node on screen.
     */
    private val scroll = SemanticsMatcher.keyIsDefined(SemanticsProperties.VerticalScrollAxisRange)

    private fun launch(test: (ActivityScenario<MainActivity>) -> Unit) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val uri = Uri.parse("https://kriper.net/index.php?newsid=$id")
        ActivityScenario.launch<MainActivity>(Intent(Intent.ACTION_VIEW, uri, context, MainActivity::class.java)).use {
            waitFor(hasText(title))
            compose.waitForIdle()
            test(it)
        }
    }

    private fun waitFor(matcher: SemanticsMatcher, present: Boolean = true) = compose.waitUntil(20_000) {
        compose.onAllNodes(matcher, useUnmergedTree = true).fetchSemanticsNodes().isNotEmpty() == present
    }

    /**
     * The database is read inside onActivity, which returns only after the block has run, so it is
     * set before the query starts.
     */
    private fun <T> db(s: ActivityScenario<MainActivity>, query: suspend KriperDatabase.() -> T): T {
        lateinit var database: KriperDatabase
        s.onActivity { database = ViewModelProvider(it)[KriperDatabaseViewModel::class.java].database }
        return runBlocking { database.query() }
    }

    /**
     * Current scroll offset of the story body, in pixels.
     */
    private fun scrollValue() =
        compose.onNode(scroll).fetchSemanticsNode().config[SemanticsProperties.VerticalScrollAxisRange].value()

    // The story's markdown opens with a heading equal to the title, so the title row is the first of two
    private fun titleNode() = compose.onAllNodesWithText(title, useUnmergedTree = true).onFirst()

    /**
     * Drags from 90% of the body's height up to its top, moving the text by most of one screen.
     */
    private fun swipeStory() = compose.onNode(scroll).performTouchInput { swipeUp(startY = bottom * 0.9f, endY = top) }

    private fun tap(text: String) {
        // Scrolls the row into view first, since details may sit below the visible part.
        compose.onNodeWithText(text).performScrollTo().performClick()
        compose.waitForIdle()
    }

    private fun control(description: String) {
        // A long press on the title opens the controls drawer.
        titleNode().performTouchInput { longClick() }
        compose.waitForIdle()
        compose.onNodeWithContentDescription(description).performClick()
        compose.waitForIdle()
    }

    /**
     * Depth-first walk of the whole view tree, each view listed before its children.
     */
    private fun View.all(): Sequence<View> =
        sequenceOf(this) + ((this as? ViewGroup)?.children?.flatMap { it.all() } ?: emptySequence())

    @Test
    fun showsTitleDetailsAndText() = launch {
        // Substring matching lets a label match inside a longer line, such as the rating or the
        // character count.
        listOf("Лесничий", "Рейтинг: 530", "1160 символов", "АННОТАЦИЯ", "#Лес", "#Нечисть", "без правок",
            "Смотреть 2 картинки", "Видео 1", "Тропа без конца", "https://example.org/forum/les-42", "Читать на Kriper",
        ).forEach { compose.onNodeWithText(it, substring = true, useUnmergedTree = true).assertExists() }
    }

    @Test
    fun tagOpensStoriesOfTag() = launch {
        compose.onNodeWithText("#Лес").performClick()
        // Once the story's details line has disappeared, the screen has left the story.
        waitFor(hasText("без правок", substring = true), present = false)
        compose.onNodeWithText("Тропа без конца").assertExists()
        compose.onNodeWithText(title).assertExists()
    }

    @Test
    fun doubleTapMarksFavouriteInDatabase() = launch { s ->
        assertFalse(db(s) { favoriteStoriesDAO().isFavorite(id) })
        // The assertion above confirms that 1204 starts out of favourites, so any change comes
        // from this double tap.
        titleNode().performTouchInput { doubleClick() }
        compose.waitUntil(5_000) { db(s) { favoriteStoriesDAO().isFavorite(id) } }
    }

    @Test
    fun longPressControlsIncreaseFontSize() = launch {
        titleNode().performTouchInput { longClick() }
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Увеличить размер шрифта").performClick()
        compose.waitForIdle()
        // FONT_SIZE falls back to 16 when unset, so 17 means one step up from the default.
        val preferences = ApplicationProvider.getApplicationContext<Context>()
            .getSharedPreferences("preferences", Context.MODE_PRIVATE)
        assertEquals(17, preferences.getInt("FONT_SIZE", 16))
    }

    @Test
    fun bookmarkAddedAtCurrentPosition() = launch { s ->
        swipeStory()
        compose.waitForIdle()
        // The position at the moment the bookmark is made; it has to come back unchanged from the
        // bookmark row.
        val position = scrollValue().toInt()
        assertTrue(position > 0)
        compose.onNode(scroll).performTouchInput { longClick() }
        compose.waitForIdle()
        compose.onNodeWithContentDescription("Добавить в закладки").performClick()
        waitFor(hasText("Название закладки"))
        compose.onNodeWithContentDescription("Сохранить").performClick()
        compose.waitUntil(5_000) { db(s) { bookmarksDAO().getByStoryId(id) }.isNotEmpty() }
        // single() also requires that exactly one bookmark was stored.
        assertEquals(position, db(s) { bookmarksDAO().getByStoryId(id) }.single().scrollPosition)
    }

    @Test
    fun readToEndIsMarkedReadAndPositionRestored() {
        var saved = 0
        launch { s ->
            repeat(5) { swipeStory() }
            compose.waitUntil(5_000) { db(s) { historyDAO().getById(id) }?.read == true }
            saved = db(s) { historyDAO().getById(id) }!!.scrollPosition
            assertTrue(saved > 0)
        }
        // The second launch has to scroll back to exactly the saved position.
        launch { compose.waitUntil(5_000) { scrollValue() == saved.toFloat() } }
    }

    @Test
    fun authorOpensTheirStories() = launch {
        tap("Лесничий")
        waitFor(hasText("без правок", substring = true), present = false)
        listOf("Лесничий", title, "Тропа без конца").forEach { compose.onNodeWithText(it).assertExists() }
    }

    @Test
    fun seeAlsoSearchesThatTitle() = launch {
        tap("Тропа без конца")
        waitFor(hasSetTextAction())
        // The search field opens holding the linked title as its query.
        compose.onNode(hasSetTextAction()).assert(hasText("Тропа без конца"))
    }

    @Test
    fun galleryPagerOpensOneImage() = launch {
        tap("Смотреть 2 картинки")
        // The pager counter shows the first of two pictures.
        waitFor(hasText("1 / 2"))
        // Clicking a picture, found by its asset path, opens it on its own.
        compose.onNodeWithContentDescription("file:///android_asset/images/fog.png").performClick()
        waitFor(hasContentDescription("image"))
        compose.onNodeWithContentDescription("image").performClick()
        waitFor(hasContentDescription("arrow"))
    }

    @Test
    fun videoOpensItsPage() = launch { s ->
        tap("Видео 1")
        var web: WebView? = null
        compose.waitUntil(5_000) {
            // The video opens in a WebView somewhere in the window's view tree, so the tree is
            // searched until one appears.
            s.onActivity { web = it.window.decorView.all().filterIsInstance<WebView>().firstOrNull() }
            web != null
        }
        // The shadow keeps the last URL the WebView was told to load.
        assertEquals("https://example.com/video/zapiski-lesnichego", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun swipeLeftOpensRandomStoryAndSwipeRightGoesBack() = launch {
        // A left swipe opens a random story, and a right swipe returns to 1204, whose title is
        // then checked.
        compose.onNode(scroll).performTouchInput { swipeLeft() }
        compose.waitForIdle()
        compose.onNode(scroll).performTouchInput { swipeRight() }
        compose.waitForIdle()
        titleNode().assertExists()
        // A further right swipe, made from 1204 itself, takes the title off screen.
        compose.onNode(scroll).performTouchInput { swipeRight() }
        waitFor(hasText(title), present = false)
    }

    @Test
    fun shareSendsTheStoryLink() = launch { s ->
        control("Поделиться историей")
        lateinit var chooser: Intent
        s.onActivity { chooser = shadowOf(it).nextStartedActivity }
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The chooser wraps the real send intent, which carries the story's address as its text.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("https://kriper.net/istorii/1204-zapiski-lesnichego.html", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun bookmarkOpensStoryAtItsPosition() = launch { s ->
        db(s) { bookmarksDAO().addBookmark(id, "Метка", 300) }
        control("Открыть список закладок для этой истории")
        waitFor(hasText("Метка"))
        compose.onNodeWithText("Метка").performClick()
        // runCatching treats a scroll node that is missing or repeated while screens change as not
        // done yet.
        compose.waitUntil(5_000) { runCatching { scrollValue() == 300f }.getOrDefault(false) }
    }
}
