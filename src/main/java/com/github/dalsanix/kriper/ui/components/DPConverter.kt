package com.github.dalsanix.kriper.ui.components

import android.content.Context

/**
 * Uses the display density, as dp do. With density 2 (320 dpi), 40 px gives 20 dp.
 */
fun Float.asPixelsToDp(context: Context): Float =
    this / context.resources.displayMetrics.density

fun Int.asDpToPixels(context: Context): Float =
    this * context.resources.displayMetrics.density
