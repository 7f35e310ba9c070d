/*
 * Application entry point that Hilt uses to set up app-wide dependency injection.
 */
package com.github.dalsanix.kriper

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class KriperApplication : Hilt_KriperApplication()
