/*
 * Back callback for the read stories screen; each call forwards to navigation.navigateBack.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

internal class ReadStoriesNavigateBack(private val navigation: Navigation) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
