/*
 * Back handler for a single gallery image: each call asks Navigation to go back.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class GalleryImageBackAction(
    private val navigation: Navigation
) : () -> Unit {
    override fun invoke() {
        navigation.navigateBack()
    }
}
