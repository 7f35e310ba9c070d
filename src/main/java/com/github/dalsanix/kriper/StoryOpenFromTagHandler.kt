/*
 * Callback that opens the story route for a story chosen in StoriesOfTag.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

fun StoryOpenFromTagHandler(navigation: Navigation): (String) -> Unit {
    return { storyId ->
        navigation.storyRoute.navigate(storyId)
    }
}
