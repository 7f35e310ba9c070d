/*
 * Builds a rule chain for Robolectric compose tests. An outer rule first registers
 * ComponentActivity with the shadow package manager, and the compose rule then runs inside it.
 */
package com.github.dalsanix.kriper.ui.components

import android.content.ComponentName
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.ComposeContentTestRule
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.junit.rules.RuleChain
import org.robolectric.Shadows.shadowOf

/** Registers the ComponentActivity that createComposeRule starts (the app manifest lacks it), then runs [compose]. */
fun hostedComposeRule(compose: ComposeContentTestRule): RuleChain = RuleChain.outerRule(object : ExternalResource() {
    // As the outer rule, this runs before the compose rule tries to start its activity.
    override fun before() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // If the activity is already present, the call leaves it as it is, so rerunning the rule
        // does not fail.
        shadowOf(context.packageManager)
            .addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    }
}).around(compose)
