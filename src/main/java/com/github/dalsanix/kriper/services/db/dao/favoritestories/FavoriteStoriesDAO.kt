/*
 * Keeps the set of favourite story ids in Room.
 */
package com.github.dalsanix.kriper.services.db.dao.favoritestories

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class FavoriteStoriesDAO {
    /**
     * EXISTS yields 0 or 1, which is read as false or true.
     */
    @Query("SELECT EXISTS(SELECT 1 FROM favorite_stories WHERE id = :id)")
    abstract suspend fun isFavorite(id: String): Boolean

    suspend fun addToFavorites(id: String) {
        insert(FavoriteStory(id))
    }

    @Query("DELETE FROM favorite_stories WHERE id = :id")
    abstract suspend fun removeFromFavorites(id: String)

    @Query("SELECT id FROM favorite_stories")
    abstract suspend fun getAllIds(): List<String>

    /**
     * IGNORE makes adding a story that is already a favourite a no-op rather than a constraint
     * failure.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract suspend fun insert(favoriteStory: FavoriteStory)
}
