/*
 * Checks that StatisticsProgressBar still exposes a valid progress value when nothing has been
 * counted, by reading its progress semantics after the animation has had time to run.
 */
package com.github.dalsanix.kriper.ui.components

import android.app.Application
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createComposeRule
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** With no stories counted the ring stays empty instead of animating to NaN. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StatisticsProgressBarTest {
    private val compose = createComposeRule()

    @get:Rule
    val rules: RuleChain = hostedComposeRule(compose)

    @Test
    fun noStoriesYetShowsAnEmptyRing() {
        compose.setContent { StatisticsProgressBar("Прочитано", 0, 0, 100) }
        // Advancing the clock by 1 000 ms gives the animation time to settle before the check.
        compose.mainClock.advanceTimeBy(1_000)
        // Zero progress over 0..1 must be present. A NaN value would not match this expected
        // value.
        compose.onNode(SemanticsMatcher.expectValue(SemanticsProperties.ProgressBarRangeInfo, ProgressBarRangeInfo(0f, 0f..1f)))
            .assertExists()
    }
}
