/*
 * Checks that Preferences values are clamped, start at their defaults, and survive being reread
 * through a fresh Preferences over the same app context. Compose-backed values are set inside a
 * composition that is then discarded by changing a key, so the read comes from a newly constructed
 * Preferences. The once-per-install runner and the enum and preset choices are checked in the same
 * way.
 */
package com.github.dalsanix.kriper.services.preferences

import android.app.Application
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.github.dalsanix.kriper.services.preferences.global.ThemeIdentifier
import com.github.dalsanix.kriper.services.preferences.sorting.PageMetaSorter
import com.github.dalsanix.kriper.ui.components.hostedComposeRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.RuleChain
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferencesTest {
    /**
     * This is a getter, so each use asks ApplicationProvider for the current application context.
     */
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val compose = createComposeRule()

    /**
     * The chain registers the host activity before the compose rule starts it.
     */
    @get:Rule
    val rules: RuleChain = hostedComposeRule(compose)

    /**
     * Sets the value through one Preferences, then reads it back through a new one.
     */
    private fun <T> keptAcrossLaunches(value: T, collect: @Composable Preferences.() -> MutableState<T>): T {
        // Changing this key throws away the composition under it, so the next composition builds a
        // new Preferences.
        var launch by mutableIntStateOf(0)
        lateinit var state: MutableState<T>
        compose.setContent { key(launch) { state = Preferences(context).collect() } }
        // The value is written and the key bumped in the same idle callback. The next
        // recomposition then reads through the new instance.
        compose.runOnIdle {
            state.value = value
            launch++
        }
        // By now the lambda has reassigned state to the value collected from the new Preferences.
        return compose.runOnIdle { state.value }
    }

    /**
     * Font size 80 is stored as the upper bound of 60.
     */
    @Test
    fun fontSizeIsClampedToMaxAndKept() =
        assertEquals(60, keptAcrossLaunches(80) { pagePreferences.fontSize.collectAsState() })

    /**
     * Font size 10 is raised to the lower bound of 16.
     */
    @Test
    fun fontSizeIsClampedToMinAndKept() =
        assertEquals(16, keptAcrossLaunches(10) { pagePreferences.fontSize.collectAsState() })

    /**
     * A size of 31 lies within 16..60, so it is kept unchanged.
     */
    @Test
    fun fontSizeIsKept() =
        assertEquals(31, keptAcrossLaunches(31) { pagePreferences.fontSize.collectAsState() })

    @Test
    fun hideReadStoriesIsKept() =
        assertEquals(true, keptAcrossLaunches(true) { globalPreferences.hideReadStories.collectAsState() })

    @Test
    fun fullTextSearchIsKept() = assertEquals(true, keptAcrossLaunches(true) {
        searchPreferences.fullTextSearch.collectPreferFullTextSearchAsState()
    })

    /**
     * The action key "HELP" must fire on the first composition and not again after recomposing
     * with a new Preferences, so the count stays 1.
     */
    @Test
    fun oncePerInstallActionRunsOnce() {
        var runs = 0
        var launch by mutableIntStateOf(0)
        compose.setContent {
            key(launch) {
                Preferences(context).globalPreferences.oneTimeRunners.oncePerInstallActions.Once("HELP") { runs++ }
            }
        }
        compose.runOnIdle { launch++ }
        compose.runOnIdle { assertEquals(1, runs) }
    }

    @Test
    fun choicesStartAtTheirDefaultsAndAreKept() {
        // Expects fresh storage, so each choice reads its default value.
        Preferences(context).run {
            assertEquals(ThemeIdentifier.AUTO, globalPreferences.themeSelection.collectAsState().value)
            assertEquals(PageMetaSorter.NEWEST, globalPreferences.pageMetaSorting.collectAsState().value)
            assertEquals("theme", pagePreferences.storyContentColorPreset.collectAsState().value.id)
            assertEquals("default", pagePreferences.fontFamily.collectAsState().value.id)

            globalPreferences.themeSelection.collectAsState().value = ThemeIdentifier.DARK
            globalPreferences.pageMetaSorting.collectAsState().value = PageMetaSorter.RATING
            pagePreferences.storyContentColorPreset.run {
                // Color presets are looked up by id, and the one read back must report the id
                // "sepia".
                collectAsState().value = availableColorPresets.getValue("sepia")
            }
            // The last available font is expected to have the id "philosopher".
            pagePreferences.fontFamily.run { collectAsState().value = availableFonts.last() }
        }
        Preferences(context).run {
            assertEquals(ThemeIdentifier.DARK, globalPreferences.themeSelection.collectAsState().value)
            assertEquals(PageMetaSorter.RATING, globalPreferences.pageMetaSorting.collectAsState().value)
            assertEquals("sepia", pagePreferences.storyContentColorPreset.collectAsState().value.id)
            assertEquals("philosopher", pagePreferences.fontFamily.collectAsState().value.id)
        }
    }
}
