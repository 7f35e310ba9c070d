/*
 * Back callback for StoriesByYearAndMonth that only calls navigation.navigateBack.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

fun YearAndMonthBackHandler(navigation: Navigation): () -> Unit {
    return {
        navigation.navigateBack()
    }
}
