/*
 * Provides the add-bookmark icon that the story's bookmark row places inside an IconButton.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.BookmarkAdd
import androidx.compose.runtime.Composable

@Composable
internal fun AddBookmarkIcon() {
    // Screen readers announce this Russian label, which means "add to bookmarks", instead of the
    // icon.
    Icon(Icons.Filled.BookmarkAdd, "Добавить в закладки")
}
