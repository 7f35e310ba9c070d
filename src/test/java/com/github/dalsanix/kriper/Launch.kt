/*
 * Drives a full app start under Robolectric with native graphics. The compose rule is empty, so it
 * attaches to whatever content MainActivity sets instead of setting its own. Readiness is judged
 * by a node with the "Настройки" content description.
 */
package com.github.dalsanix.kriper

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.graphics.Canvas
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.hasContentDescription
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app's start on this machine, with Robolectric as its host (not a test: surefire runs it only
 * when asked with -Dtest=Launch). Launches MainActivity, with the deep link given in the system
 * property "deeplink" if any, waits until the index is ready, prints the texts on screen and
 * saves a screenshot to target/screenshot.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Launch {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun launch() {
        val context = ApplicationProvider.getApplicationContext<KriperApplication>()
        val intent = Intent(context, MainActivity::class.java)
        // A blank property counts as absent, so a plain launcher start is used.
        System.getProperty("deeplink")?.takeIf { it.isNotBlank() }?.let {
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(it)
        }
        ActivityScenario.launch<MainActivity>(intent).use { scenario ->
            // The bottom bar shows once the index is ready and the splash is gone.
            compose.waitUntil(20_000) {
                compose.onAllNodes(hasContentDescription("Настройки")).fetchSemanticsNodes().isNotEmpty()
            }
            compose.waitForIdle()
            // Uses the unmerged tree, so texts inside merged nodes print one by one; a node with
            // several text parts prints them joined by spaces.
            compose.onAllNodes(isRoot().not(), useUnmergedTree = true).fetchSemanticsNodes()
                .mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") }
                .forEach { println(it) }
            val file = File("target/screenshot.png")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // The bitmap matches the decor view's laid-out size, and native graphics mode is
                // what lets draw produce real pixels.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                // PNG is lossless, so the quality of 100 has no effect.
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("screenshot: ${file.absolutePath}")
        }
    }
}
