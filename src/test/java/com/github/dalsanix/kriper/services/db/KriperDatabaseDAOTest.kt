/*
 * Tests the history, favourites and bookmarks DAOs of KriperDatabase. They run against an
 * in-memory Room database that is built before and closed after each test, so every test starts
 * empty. History keeps one row per story id, holding a scroll position and a read flag, and the
 * read-id queries return the read subset. Favourites behave as a set, while bookmarks carry their
 * own id and belong to one story.
 */
package com.github.dalsanix.kriper.services.db

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.github.dalsanix.kriper.services.db.dao.history.ReadStoryId
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The DAO rules the history, read stories, favourites and bookmarks screens rest on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class KriperDatabaseDAOTest {
    private lateinit var database: KriperDatabase

    @Before
    fun open() {
        database = Room.inMemoryDatabaseBuilder(
            ApplicationProvider.getApplicationContext<Application>(),
            KriperDatabase::class.java
        ).build()
    }

    @After
    fun close() {
        database.close()
    }

    @Test
    fun scrollPositionIsKeptPerStory() = runBlocking {
        val dao = database.historyDAO()
        // A story never seen has no row, so the lookup gives null.
        assertNull(dao.getById("1"))

        dao.setScrollPosition("1", 120)
        dao.setScrollPosition("2", 40)
        // A second write to story 1 replaces its position rather than adding a row, so getAll
        // holds two ids.
        dao.setScrollPosition("1", 300)

        assertEquals(300, dao.getById("1")?.scrollPosition)
        assertEquals(40, dao.getById("2")?.scrollPosition)
        assertEquals(setOf("1", "2"), dao.getAll().map { it.id }.toSet())
    }

    @Test
    fun readSetIsDistinctFromHistoryRows() = runBlocking {
        val dao = database.historyDAO()
        dao.markOpened("1")
        dao.markOpened("2")
        dao.setScrollPosition("3", 10)
        dao.markRead("2")
        dao.markRead("2")
        // markRead on the unseen 4 creates its row, and repeating it on 2 adds nothing, so getAll
        // counts four rows: 1, 2, 3 and 4.
        dao.markRead("4")
        // Opening or scrolling a read story again keeps it read and keeps its position
        dao.markOpened("2")
        dao.setScrollPosition("2", 55)
        dao.markOpened("2")

        assertEquals(4, dao.getAll().size)
        assertEquals(setOf("2", "4"), dao.getAllReadStoriesIdSet().toSet())
        assertEquals(2, dao.getAllReadStoriesIdSet().size)
        assertEquals(setOf(ReadStoryId("2"), ReadStoryId("4")), dao.getAllReadStoryIds().toSet())
        assertEquals(55, dao.getById("2")?.scrollPosition)
        assertTrue(dao.getById("2")!!.read)
        assertFalse(dao.getById("1")!!.read)
        assertFalse(dao.getById("3")!!.read)
    }

    @Test
    fun favouriteToggles() = runBlocking {
        val dao = database.favoriteStoriesDAO()
        assertFalse(dao.isFavorite("1"))

        dao.addToFavorites("1")
        // Adding 1 twice still leaves one entry.
        dao.addToFavorites("1")
        dao.addToFavorites("2")
        assertTrue(dao.isFavorite("1"))
        assertEquals(setOf("1", "2"), dao.getAllIds().toSet())

        dao.removeFromFavorites("1")
        assertFalse(dao.isFavorite("1"))
        assertTrue(dao.isFavorite("2"))
        // After the removal, the id list is exactly [2].
        assertEquals(listOf("2"), dao.getAllIds())
    }

    @Test
    fun bookmarksArePerStoryAndRemovable() = runBlocking {
        val dao = database.bookmarksDAO()
        dao.addBookmark(storyId = "1", name = "start", scrollTop = 10)
        dao.addBookmark(storyId = "1", name = "middle", scrollTop = 500)
        dao.addBookmark(storyId = "2", name = "other", scrollTop = 30)

        val ofStory1 = dao.getByStoryId("1")
        assertEquals(setOf("start" to 10, "middle" to 500), ofStory1.map { it.name to it.scrollPosition }.toSet())
        assertTrue(ofStory1.all { it.storyId == "1" })
        assertEquals(3, dao.getAll().size)
        // A story with no bookmarks gives an empty list, not null.
        assertTrue(dao.getByStoryId("3").isEmpty())

        // Removal goes by the bookmark's own id, found here by its name.
        dao.removeById(ofStory1.first { it.name == "start" }.id)
        assertEquals(listOf("middle"), dao.getByStoryId("1").map { it.name })
        assertEquals(listOf("other"), dao.getByStoryId("2").map { it.name })

        dao.removeAll()
        assertTrue(dao.getAll().isEmpty())
    }
}
