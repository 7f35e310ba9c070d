/*
 * Callback that navigates to the stories-of-tag route, passing the tag string unchanged.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

fun TagOpenHandler(navigation: Navigation): (String) -> Unit {
    return { tag ->
        navigation.storiesOfTagRoute.navigate(tag)
    }
}
