/*
 * Shows the add-bookmark UI for one story, turning the scroll position it gets as text into an
 * integer and giving it a back action built from the shared navigation.
 */
package com.github.dalsanix.kriper

import androidx.compose.runtime.Composable
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.screens.addbookmark.AddBookmark

class AddBookmarkContent(private val navigation: Navigation) {
    @Composable
    operator fun invoke(storyId: String, scrollPosition: String) {
        // toInt() throws NumberFormatException unless scrollPosition is a plain decimal integer;
        // for example, "240" becomes 240, while "" or "12.5" throws.
        AddBookmark(
            storyId,
            scrollPosition.toInt(),
            back = AddBookmarkBack(navigation)
        )
    }
}
