/*
 * Checks that an existing version-1 database file is migrated when the app opens it through Room.
 * The test first uses the framework SQLite helper to write the version-1 schema and one history
 * row into the file named "kriper", then closes it. It then opens the same file through
 * KriperDatabaseModule. Every DAO is exercised against the migrated tables, and the stored version
 * must end up as 5.
 */
package com.github.dalsanix.kriper.services.db

import android.app.Application
import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import androidx.test.core.app.ApplicationProvider
import com.github.dalsanix.kriper.services.db.dao.history.History
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * A version-1 database (history keyed by title, nothing else), as an old install left it, opened
 * by the app: the committed migrations bring it to version 5 and Room finds the tables it expects.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KriperDatabaseMigrationTest {
    @Test
    fun version1IsMigratedTo5() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Callback(1) makes this helper create the file at version 1. A later open at a higher
        // version therefore sees version 1 as the old version and runs the migrations from there.
        val version1 = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context)
                .name("kriper")
                .callback(object : SupportSQLiteOpenHelper.Callback(1) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // The schema has no read flag and no id column. The migrations must add
                        // the read flag and turn title into the story id.
                        db.execSQL("CREATE TABLE IF NOT EXISTS `history` (`title` TEXT NOT NULL, `lastOpen` INTEGER NOT NULL, `scrollPosition` INTEGER NOT NULL, PRIMARY KEY(`title`))")
                        db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_history_title` ON `history` (`title`)")
                    }

                    // Left empty because this helper only ever opens the file at version 1, so it
                    // never upgrades.
                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) {
                    }
                })
                .build()
        )
        // Writes the row before migrating, so the test can check that existing data survives with
        // its values.
        version1.writableDatabase.execSQL(
            "INSERT INTO `history` (`title`, `lastOpen`, `scrollPosition`) VALUES (?, ?, ?)",
            arrayOf<Any>("1042", 5L, 777)
        )
        // The helper must be closed before Room opens the same file.
        version1.close()

        // Room checks the migrated tables against the version-5 entities when it opens the file
        val database = KriperDatabaseModule().provideDatabase(context)
        // The finally block closes Room's database even when an assertion fails.
        try {
            runBlocking {
                val history = database.historyDAO()
                // The old title becomes the id. The read flag, which is absent in version 1, is
                // expected to default to false.
                assertEquals(History(id = "1042", lastOpen = 5L, scrollPosition = 777, read = false), history.getById("1042"))
                history.markRead("1042")
                assertEquals(listOf("1042"), history.getAllReadStoriesIdSet())

                val favorites = database.favoriteStoriesDAO()
                favorites.addToFavorites("1042")
                assertTrue(favorites.isFavorite("1042"))

                val bookmarks = database.bookmarksDAO()
                bookmarks.addBookmark(storyId = "1042", name = "here", scrollTop = 12)
                bookmarks.addBookmark(storyId = "1042", name = "there", scrollTop = 34)
                // Two bookmarks for one story must get distinct ids, so the migrated table cannot
                // reject the second one as a duplicate.
                assertEquals(2, bookmarks.getByStoryId("1042").map { it.id }.toSet().size)
            }
            // The file's user_version shows that the migrations ran all the way to 5.
            assertEquals(5, database.openHelper.readableDatabase.version)
        } finally {
            database.close()
        }
    }
}
