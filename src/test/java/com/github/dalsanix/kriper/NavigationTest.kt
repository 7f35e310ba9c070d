/*
 * Checks routing in MainActivity: deep links by newsid query or by path, links that match nothing,
 * links that reach an already running activity, bottom-bar switching and back navigation. The
 * launch helper builds the intent and waits until the home tab exists, so the splash is over. Only
 * then does it run the test body inside the open scenario. Tab state is read from semantics: a bar
 * item counts as current when its node is selected.
 */
package com.github.dalsanix.kriper

import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelected
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Routes, the bottom bar and deep links through MainActivity, on the sample content. */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Content descriptions of the bar items, in bar order; the switching check relies on this
     * order.
     */
    private val tabs = listOf("Главная", "Поиск", "Хронология", "Настройки")

    private fun launch(link: String? = null, test: (ActivityScenario<MainActivity>) -> Unit) {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val intent = Intent(context, MainActivity::class.java)
        link?.let { intent.setAction(Intent.ACTION_VIEW).data = Uri.parse(it) }
        ActivityScenario.launch<MainActivity>(intent).use {
            waitFor(hasContentDescription("Главная"))
            compose.waitForIdle()
            test(it)
        }
    }

    private fun waitFor(matcher: SemanticsMatcher, present: Boolean = true) = compose.waitUntil(20_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty() == present
    }

    /**
     * Exactly the named tab must be selected and every other tab must not. Passing an empty string
     * therefore asserts that no tab is selected, as on a story screen.
     */
    private fun assertTab(selected: String) = tabs.forEach {
        compose.onAllNodes(hasContentDescription(it) and isSelected()).assertCountEquals(if (it == selected) 1 else 0)
    }

    @Test
    fun deepLinkByNewsIdOpensThatStory() = launch("https://kriper.net/index.php?newsid=1201") {
        waitFor(hasText("Туман над Полынью"))
        assertTab("")
    }

    @Test
    fun deepLinkByPathOpensTheMatchingStory() = launch("https://kriper.net/istorii/1209-tropa-bez-konca.html") {
        waitFor(hasText("Тропа без конца"))
        assertTab("")
    }

    @Test
    fun deepLinkMatchingNothingStaysOnHome() = launch("https://kriper.net/istorii/9999-net-takoj.html") {
        // Id 9999 matches no sample story, so the app keeps the home tab.
        assertTab("Главная")
    }

    @Test
    fun laterDeepLinkOpensItsStory() = launch { s ->
        assertTab("Главная")
        s.onActivity {
            // Only a singleTop activity has later links delivered to onNewIntent.
            assertEquals(ActivityInfo.LAUNCH_SINGLE_TOP, it.packageManager.getActivityInfo(it.componentName, 0).launchMode)
            val launching = it.intent
            InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(
                it, Intent(Intent.ACTION_VIEW, Uri.parse("https://kriper.net/index.php?newsid=1212"))
            )
            // ActivityScenario knows its activity by the launching intent, which onNewIntent replaced.
            it.intent = launching
        }
        waitFor(hasText("Белая лошадь"))
    }

    @Test
    fun bottomBarSwitchesTabsAndHighlightsTheCurrentOne() = launch {
        // Clicks Поиск, Хронология and Настройки, then Главная again, so each tab is both entered
        // and left. isSelectable keeps each click on a node with a selected state, as the bar
        // items have.
        assertTab("Главная")
        (tabs.drop(1) + tabs.first()).forEach { tab ->
            compose.onNode(hasContentDescription(tab) and isSelectable()).performClick()
            compose.waitForIdle()
            assertTab(tab)
        }
    }

    @Test
    fun backFromAStoryReturnsHome() = launch("https://kriper.net/index.php?newsid=1204") { s ->
        waitFor(hasText("Записки лесничего"))
        // Sends a back press through the activity's dispatcher, as the back button would.
        s.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Waiting for the story title to vanish makes sure the screen has changed before the tab
        // is checked.
        waitFor(hasText("Записки лесничего"), present = false)
        assertTab("Главная")
    }
}
