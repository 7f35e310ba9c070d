/*
 * Back callback for the Months screen that only calls navigation.navigateBack.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

fun YearBackHandler(navigation: Navigation): () -> Unit {
    return {
        navigation.navigateBack()
    }
}
