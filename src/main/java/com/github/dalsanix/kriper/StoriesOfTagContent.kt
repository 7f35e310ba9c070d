/*
 * Renders StoriesOfTag for the given group and tag, giving it a back callback and a story-open
 * callback that both act through navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.storiesoftag.StoriesOfTag

@Composable
fun StoriesOfTagContent(navigation: Navigation, groupName: String, tagName: String) {
    StoriesOfTag(
        groupName,
        tagName,
        StoriesOfTagBackHandler(navigation),
        StoryOpenFromTagHandler(navigation)
    )
}
