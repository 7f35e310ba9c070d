/*
 * Builds the favorite state for one story. The flag starts null and is filled from the database,
 * and each press updates it at once and then writes the change in the background.
 */
package com.github.dalsanix.kriper.screens.story

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.github.dalsanix.kriper.services.db.rememberKriperDatabase
import com.github.dalsanix.kriper.services.db.dao.favoritestories.FavoriteStoriesDAO

import kotlinx.coroutines.launch

@Composable
fun rememberStoryFavorite(selectedStoryId: String): StoryFavoriteState {
    val coroutineScope = rememberCoroutineScope()
    val dao: FavoriteStoriesDAO = rememberKriperDatabase().favoriteStoriesDAO()
    // Keyed on the id, so switching stories resets the flag to null until the new lookup
    // completes.
    val state: MutableState<Boolean?> = remember(selectedStoryId) { mutableStateOf(null) }

    LaunchedEffect(selectedStoryId) {
        val isFavorite = dao.isFavorite(selectedStoryId)
        state.value = isFavorite
    }

    // Ending with Unit keeps the lambda typed (Boolean) -> Unit instead of returning the launched
    // Job.
    val onFavoritePress = { isFavorite: Boolean ->
        state.value = isFavorite
        coroutineScope.launch {
            if (isFavorite) {
                dao.addToFavorites(selectedStoryId)
            } else {
                dao.removeFromFavorites(selectedStoryId)
            }
        }
        Unit
    }

    return StoryFavoriteState(state, onFavoritePress)
}
