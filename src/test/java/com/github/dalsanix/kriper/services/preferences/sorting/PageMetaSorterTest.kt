/*
 * Checks each PageMetaSorter comparator against three stories that differ in day, rating, title
 * and length. Each sort yields a distinct order.
 */
package com.github.dalsanix.kriper.services.preferences.sorting

import com.github.dalsanix.kriper.domain.PageMeta
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.Instant

class PageMetaSorterTest {
    /**
     * Day n becomes n × 86 400 epoch seconds, so the day numbers alone decide the creation order.
     */
    private fun meta(storyId: String, title: String, day: Long, rating: Int, textLength: Int) = PageMeta(
        storyId, title, "Автор", Instant.ofEpochSecond(day * 86_400), rating, textLength, false,
        "/istorii/$storyId.html", null, emptySet(), emptySet(), emptySet(), emptySet(),
    )

    private val stories = listOf(
        meta("1", "Вой", day = 3, rating = 20, textLength = 500),
        meta("2", "Бабка", day = 1, rating = 10, textLength = 200),
        meta("3", "Астероид", day = 2, rating = 30, textLength = 900),
    )

    private fun order(sorter: PageMetaSorter) = stories.sortedWith(sorter).map { it.storyId }

    @Test
    fun eachOrder() {
        // NEWEST runs by day 3, 2, 1, giving stories 1, 3, 2. RATING runs 30, 20, 10, giving 3, 1,
        // 2.
        assertEquals(listOf("1", "3", "2"), order(PageMetaSorter.NEWEST))
        assertEquals(listOf("2", "3", "1"), order(PageMetaSorter.OLDEST))
        assertEquals(listOf("3", "1", "2"), order(PageMetaSorter.RATING))
        // The titles sort as Астероид, Бабка, Вой, giving 3, 2, 1. SHORTEST runs by length 200,
        // 500, 900, giving 2, 1, 3.
        assertEquals(listOf("3", "2", "1"), order(PageMetaSorter.TITLE))
        assertEquals(listOf("2", "1", "3"), order(PageMetaSorter.SHORTEST))
    }
}
