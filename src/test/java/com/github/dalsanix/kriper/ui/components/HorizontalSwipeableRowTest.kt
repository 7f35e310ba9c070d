/*
 * Drives HorizontalSwipeableRow with a left-swipe handler and counts how often its action runs.
 * swipeLeftBy composes the row, performs either a drag of a given distance or a full default
 * swipe, and then waits for the row to settle.
 */
package com.github.dalsanix.kriper.ui.components

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.compose.ui.unit.dp
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** A swipe runs the handler only when released at least half of the 100 dp side drag away. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HorizontalSwipeableRowTest {
    /**
     * Started by the outer rule chain only after the host activity is registered.
     */
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(compose)

    /**
     * JUnit makes a new test instance per test, so each test starts counting from 0.
     */
    private var swipes = 0

    /**
     * Null means a full default swipe. A number gives the drag distance in dp from the row's
     * center.
     */
    private fun swipeLeftBy(dp: Int?) {
        compose.setContent {
            HorizontalSwipeableRow(leftSwipeableHandler = object : SwipeableActionParams {
                override val icon = Icons.Default.Delete
                override val contentDescription = "delete"
                // onSwipe returns the action rather than running it, so the count shows whether
                // the row invoked what was returned.
                override suspend fun onSwipe(): (suspend () -> Unit) = { swipes++ }
            }) {
                Box(Modifier.fillMaxWidth().height(48.dp).testTag("row"))
            }
        }
        val px = dp?.asDpToPixels(ApplicationProvider.getApplicationContext())
        compose.onNodeWithTag("row").performTouchInput {
            // The default swipeLeft drags across the whole row. Otherwise the drag starts at the
            // center and moves left by px.
            if (px == null) swipeLeft() else swipeLeft(startX = centerX, endX = centerX - px)
        }
        // Waiting for idle lets the release animation and any action finish before the count is
        // read.
        compose.waitForIdle()
    }

    @Test
    fun shortSwipeSpringsBackWithoutAction() {
        // 30 dp is less than half of the 100 dp side drag, so the row springs back and no action
        // runs.
        swipeLeftBy(30)
        assertEquals(0, swipes)
    }

    @Test
    fun fullSwipeRunsTheActionOnce() {
        swipeLeftBy(null)
        assertEquals(1, swipes)
    }
}
