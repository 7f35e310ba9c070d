/*
 * Drives MainActivity end to end under Robolectric with native graphics, so the window really
 * renders and pixels can be read back from it. Each test launches the activity through
 * ActivityScenario, finds its Compose content through an empty compose rule, and waits on
 * semantics nodes for up to 20 seconds. The splash and theme checks sample the centre pixel of the
 * decor view. The block check starts a MockWebServer on the port of the configured API address,
 * then relaunches by deep link after that server is gone.
 */
package com.github.dalsanix.kriper

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.Uri
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.net.InetAddress

/** The app's start, its theme and the copyright block, as MainActivity joins them. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainActivityTest {
    /**
     * An empty rule launches nothing itself; it attaches to whichever activity ActivityScenario
     * brings up.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private fun waitFor(matcher: SemanticsMatcher) = compose.waitUntil(20_000) {
        compose.onAllNodes(matcher).fetchSemanticsNodes().isNotEmpty()
    }

    @Test
    fun startsWithSplashThenHomeAndBottomBar() {
        // Freezing the Compose clock keeps the splash on screen while its colour is sampled. The
        // clock is released only after that check, so the splash can then hand over to home.
        compose.mainClock.autoAdvance = false
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            assertEquals(Color.rgb(98, 0, 238), centre(scenario))
            // Straight after launch, id 1201 is not reported blocked.
            scenario.onActivity { assertFalse(it.block.isBlocked("1201")) }
            compose.mainClock.autoAdvance = true
            waitFor(hasContentDescription("Главная"))
            compose.onNodeWithText("Все истории").assertExists()
            compose.onNodeWithContentDescription("Поиск").assertExists()
        }
    }

    /**
     * Renders the decor view into an ARGB_8888 bitmap and reads its middle pixel, e.g. (200, 400)
     * for a 400×800 window. onActivity runs the block on the main thread and returns only after
     * it, so pixel is set before the return.
     */
    private fun centre(scenario: ActivityScenario<MainActivity>): Int {
        var pixel = 0
        scenario.onActivity {
            val view = it.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            pixel = bitmap.getPixel(view.width / 2, view.height / 2)
        }
        return pixel
    }

    /**
     * Sum of the three channels, from 0 for black to 765 for white.
     */
    private fun brightness(scenario: ActivityScenario<MainActivity>) =
        centre(scenario).let { Color.red(it) + Color.green(it) + Color.blue(it) }

    /**
     * Light is chosen first, so the comparison starts from a known theme whatever was stored. The
     * second launch reads the theme back from the stored setting, and a sum under 3 * 128 = 384
     * means the channels average below half.
     */
    @Test
    fun darkThemeAppliesAtOnceAndAfterRestart() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor(hasContentDescription("Настройки"))
            compose.onNodeWithContentDescription("Настройки").performClick()
            compose.onNodeWithText("Светлая тема").performScrollTo().performClick()
            compose.waitForIdle()
            val light = brightness(scenario)
            compose.onNodeWithText("Тёмная тема").performClick()
            compose.waitForIdle()
            assertTrue(brightness(scenario) < light)
        }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            waitFor(hasContentDescription("Настройки"))
            assertTrue(brightness(scenario) < 3 * 128)
        }
    }

    /**
     * With no link the intent just names the activity. With one, it becomes an ACTION_VIEW
     * carrying the link as data, the way a deep link arrives.
     */
    private fun launch(link: String? = null) = ActivityScenario.launch<MainActivity>(
        Intent(ApplicationProvider.getApplicationContext(), MainActivity::class.java)
            .apply { link?.let { setAction(Intent.ACTION_VIEW).data = Uri.parse(it) } }
    )

    @Test
    fun blockedStoryShowsNoticeWhileOthersShowTheirTextAlsoWithTheServerDown() {
        val context = ApplicationProvider.getApplicationContext<KriperApplication>()
        // The mock server has to listen on the port that the app's API address names, or the app's
        // request would miss it.
        val port = Uri.parse(context.getString(R.string.api_base_url)).port
        MockWebServer().use { server ->
            server.enqueue(MockResponse().setBody("1203\n"))
            server.start(InetAddress.getByName("127.0.0.1"), port)
            launch().use { scenario ->
                compose.waitUntil(10_000) {
                    var blocked = false
                    scenario.onActivity { blocked = it.block.isBlocked("1203") }
                    blocked
                }
            }
        }
        // The server is shut by now, so 1203 has to stay blocked from what the first launch kept.
        launch("https://kriper.net/index.php?newsid=1203").use {
            waitFor(hasText("История заблокирована по просьбе правообладателя"))
        }
        // 1204 is not in the served list, so its text shows and the notice does not.
        launch("https://kriper.net/index.php?newsid=1204").use {
            waitFor(hasText("Эти страницы нашли в сторожке", substring = true))
            compose.onNodeWithText("История заблокирована по просьбе правообладателя")
                .assertDoesNotExist()
        }
    }
}
