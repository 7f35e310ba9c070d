/*
 * Forces the host Activity into the given orientation while this composable is in composition, and
 * restores the previously requested orientation when it leaves; the Activity is found by
 * unwrapping the context chain.
 */
package com.github.dalsanix.kriper.ui.components

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext

@Composable
fun LockScreenOrientation(
    orientation: Int,
    content: @Composable () -> Unit,
) {
    val context = LocalContext.current

    // Keyed on Unit, so the orientation is applied only once; later changes to the orientation
    // argument are not applied.
    DisposableEffect(Unit) {
        val activity = findActivity(context) ?: return@DisposableEffect onDispose {}
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = orientation

        onDispose {
            activity.requestedOrientation = originalOrientation
        }
    }

    content()
}

private fun findActivity(context: Context): Activity? {
    return when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> null
    }
}
