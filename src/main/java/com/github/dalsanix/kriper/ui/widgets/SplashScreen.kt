/*
 * Fills the screen with a splash image chosen by the current orientation.
 */
package com.github.dalsanix.kriper.ui.widgets

import android.content.res.Configuration
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import com.github.dalsanix.kriper.R

/**
 * Shown while the index is being prepared: the splash art for the screen's orientation, filling it.
 */
@Composable
fun SplashScreen() {
    // Reading LocalConfiguration recomposes on rotation, so the image follows the orientation; any
    // other orientation value gets the undefined artwork.
    val splash = when (LocalConfiguration.current.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> R.drawable.splash_portrait
        Configuration.ORIENTATION_LANDSCAPE -> R.drawable.splash_landscape
        else -> R.drawable.splash_undefined
    }
    // Crop scales the image to cover the whole screen, trimming its edges instead of leaving bars.
    Image(
        painter = painterResource(splash),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop
    )
}
