/*
 * Builds a no-argument action that flips the current favorite flag and passes the new value to
 * onFavoritePress.
 */
package com.github.dalsanix.kriper.screens.story

internal class FavoriteToggle(
    private val favoriteState: StoryFavoriteState,
) : () -> Unit {
    override fun invoke() {
        // A null state counts as not favorited, so that press sets true.
        val newFavorite = favoriteState.state.value != true
        favoriteState.onFavoritePress(newFavorite)
    }
}

internal fun favoriteToggleAction(favoriteState: StoryFavoriteState): () -> Unit =
    FavoriteToggle(favoriteState)
