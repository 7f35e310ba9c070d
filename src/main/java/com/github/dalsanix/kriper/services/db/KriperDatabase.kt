/*
 * Declares the Room database with its three tables and the DAOs that read and write them; Room
 * supplies each DAO through the abstract accessors.
 */
package com.github.dalsanix.kriper.services.db

import androidx.room.Database
import androidx.room.RenameColumn
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import com.github.dalsanix.kriper.services.db.dao.bookmarks.Bookmark
import com.github.dalsanix.kriper.services.db.dao.bookmarks.BookmarksDAO
import com.github.dalsanix.kriper.services.db.dao.favoritestories.FavoriteStoriesDAO
import com.github.dalsanix.kriper.services.db.dao.favoritestories.FavoriteStory
import com.github.dalsanix.kriper.services.db.dao.history.History
import com.github.dalsanix.kriper.services.db.dao.history.HistoryDAO

/**
 * Reading history, favourite stories and bookmarks. Older versions are brought up to this one by
 * the KriperDatabase_AutoMigration_*_Impl migrations that KriperDatabaseModule registers.
 */
@Database(
    entities = [History::class, FavoriteStory::class, Bookmark::class],
    version = 5,
    exportSchema = false
)
/**
 * If version is raised, a matching migration step must be registered in KriperDatabaseModule;
 * without one, Room throws instead of opening an existing file of an older version.
 */
abstract class KriperDatabase : RoomDatabase() {
    abstract fun historyDAO(): HistoryDAO

    abstract fun favoriteStoriesDAO(): FavoriteStoriesDAO

    abstract fun bookmarksDAO(): BookmarksDAO

    /**
     * Version 3 names the story key of both tables id instead of title.
     */
    @RenameColumn(tableName = "history", fromColumnName = "title", toColumnName = "id")
    @RenameColumn(tableName = "favorite_stories", fromColumnName = "title", toColumnName = "id")
    class MigrationFrom2To3 : AutoMigrationSpec
}
