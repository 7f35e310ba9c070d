/*
 * Keeps one history row per story and changes it by inserting the row if it is absent and then
 * running an update. Each setter therefore creates the row when it is missing and otherwise
 * touches only its own columns.
 */
package com.github.dalsanix.kriper.services.db.dao.history

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class HistoryDAO {
    /**
     * Most recently opened first.
     */
    @Query("SELECT * FROM history ORDER BY lastOpen DESC")
    abstract suspend fun getAll(): List<History>

    @Query("SELECT * FROM history WHERE id = :id")
    abstract suspend fun getById(id: String): History?

    @Query("SELECT DISTINCT id FROM history WHERE read = 1")
    abstract suspend fun getAllReadStoriesIdSet(): List<String>

    /**
     * The alias makes the column name match ReadStoryId.pageId so that Room can fill the field.
     */
    @Query("SELECT id AS pageId FROM history WHERE read = 1")
    abstract suspend fun getAllReadStoryIds(): List<ReadStoryId>

    /**
     * Keeps the position the story was left at, recording it as opened now.
     */
    suspend fun setScrollPosition(id: String, scrollPosition: Int) {
        val now = System.currentTimeMillis()
        insertIfAbsent(History(id = id, lastOpen = now, scrollPosition = scrollPosition, read = false))
        // The update also runs for a row that was just inserted; it leaves an existing row's read
        // flag as it was.
        updateScrollPosition(id, scrollPosition, now)
    }

    /**
     * Keeps the scroll position and the read flag; for example, a row at 1200 that is marked read
     * stays at 1200 and read, and only lastOpen is renewed.
     */
    suspend fun markOpened(id: String) {
        val now = System.currentTimeMillis()
        insertIfAbsent(History(id = id, lastOpen = now, scrollPosition = 0, read = false))
        updateLastOpen(id, now)
    }

    /**
     * For an existing row only the read flag changes, and its lastOpen and scroll position stay as
     * they were.
     */
    suspend fun markRead(id: String) {
        insertIfAbsent(History(id = id, lastOpen = System.currentTimeMillis(), scrollPosition = 0, read = true))
        updateRead(id)
    }

    /**
     * IGNORE leaves an existing row untouched, which is why every setter follows this call with an
     * update.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    protected abstract suspend fun insertIfAbsent(history: History)

    @Query("UPDATE history SET scrollPosition = :scrollPosition, lastOpen = :lastOpen WHERE id = :id")
    protected abstract suspend fun updateScrollPosition(id: String, scrollPosition: Int, lastOpen: Long)

    @Query("UPDATE history SET lastOpen = :lastOpen WHERE id = :id")
    protected abstract suspend fun updateLastOpen(id: String, lastOpen: Long)

    @Query("UPDATE history SET read = 1 WHERE id = :id")
    protected abstract suspend fun updateRead(id: String)
}
