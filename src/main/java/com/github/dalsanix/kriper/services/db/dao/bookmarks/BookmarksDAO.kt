/*
 * Stores bookmarks through Room. addBookmark is the only way to insert one, because insert is
 * protected; it stamps the creation time and leaves the id to Room.
 */
package com.github.dalsanix.kriper.services.db.dao.bookmarks

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
abstract class BookmarksDAO {
    /**
     * Newest first.
     */
    @Query("SELECT * FROM bookmarks ORDER BY createdAt DESC, id DESC")
    abstract suspend fun getAll(): List<Bookmark>

    /**
     * Uses the same order as getAll, with the id breaking ties between bookmarks made in the same
     * millisecond.
     */
    @Query("SELECT * FROM bookmarks WHERE storyId = :storyId ORDER BY createdAt DESC, id DESC")
    abstract suspend fun getByStoryId(storyId: String): List<Bookmark>

    suspend fun addBookmark(storyId: String, name: String, scrollTop: Int) {
        insert(
            Bookmark(
                id = 0,
                storyId = storyId,
                name = name,
                scrollPosition = scrollTop,
                createdAt = System.currentTimeMillis()
            )
        )
    }

    /**
     * Deleting an id that isn't there changes nothing.
     */
    @Query("DELETE FROM bookmarks WHERE id = :id")
    abstract suspend fun removeById(id: Int)

    @Query("DELETE FROM bookmarks")
    abstract suspend fun removeAll()

    @Insert
    protected abstract suspend fun insert(bookmark: Bookmark)
}
