/*
 * Declares a composable hook that takes a string key and an action lambda.
 */
package com.github.dalsanix.kriper.services.preferences.global

import androidx.compose.runtime.Composable

interface Actions {
    @Composable
    fun Once(key: String, action: () -> Unit)
}
