/*
 * Back callback for StoriesOfTag that only calls navigation.navigateBack.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

fun StoriesOfTagBackHandler(navigation: Navigation): () -> Unit {
    return {
        navigation.navigateBack()
    }
}
