package com.github.dalsanix.kriper.ui.components

import android.content.Context
import android.util.DisplayMetrics

/**
 * Uses physical xdpi, not density. With xdpi 320, 40 px gives 20 dp.
 */
fun Float.asPixelsToDp(context: Context): Float =
    this / (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)

fun Int.asDpToPixels(context: Context): Float =
    this * (context.resources.displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
