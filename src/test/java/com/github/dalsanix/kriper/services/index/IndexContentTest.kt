/*
 * Exercises IndexContent over the parsed SAMPLE_INDEX, with story texts served from an in-memory
 * map. Each test covers one view of the same content: lookups by id and path, tag groups, date and
 * rating selections, search, and random picks. An index parsed from broken JSON serves as the
 * empty case.
 */
package com.github.dalsanix.kriper.services.index

import android.app.Application
import android.net.Uri
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.contentreader.ContentReaderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.FileNotFoundException

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class IndexContentTest {
    /**
     * Only story 1 has markdown and a description. Story 2 has neither, so the missing-file cases
     * can be tested.
     */
    private val files = mapOf("stories/1.md" to "Шаги по *мокрому* мху", "descriptions/1.txt" to "Коротко")
    /**
     * Unknown paths throw FileNotFoundException, the same way a missing asset would.
     */
    private val reader = ContentReaderService { files[it]?.byteInputStream() ?: throw FileNotFoundException(it) }
    private val content = IndexContent(parseFromString(SAMPLE_INDEX), reader)

    private fun ids(metas: Collection<PageMeta>) = metas.map { it.storyId }

    @Test
    fun findsStoryAndItsTexts() {
        assertEquals("Тропа", content.getPageMetaByStoryId("1")?.title)
        assertNull(content.getPageMetaByStoryId("3"))
        // A missing story text comes back as an empty string, not as an exception.
        assertEquals(listOf("Шаги по *мокрому* мху", ""), listOf("1", "2").map(content::getStoryMarkDownByStoryId))
        // A missing description comes back as null, unlike a missing story text.
        assertEquals(listOf("Коротко", null), listOf("1", "2").map(content::getStoryShortDescriptionById))
        // Matching uses the URI path: /istorii/1-tropa.html equals the path stored for story 1.
        assertEquals("1", content.findStoryByPathMatch(Uri.parse("https://kriper.net/istorii/1-tropa.html"))?.storyId)
        assertNull(content.findStoryByPathMatch(Uri.parse("https://kriper.net/istorii/9-net.html")))
    }

    @Test
    fun tagsOfGroups() {
        assertEquals(setOf("Места", "Явления"), content.groupNames)
        val places = content.getTagGroupByName("Места")
        assertEquals(setOf("лес", "город"), places.tagNames)
        // The sample gives "лес" one story and "город" none, so an empty tag still exists in the
        // group.
        assertEquals(listOf(1, 0), listOf("лес", "город").map { places.getTagContentsByName(it).size })
        // allTagsGroup merges the tags of every group, so "сны" from the Явления group is
        // reachable here.
        val dreams = content.allTagsGroup.getTagContentsByName("сны")
        assertEquals("Сон", dreams.getPageByStoryId("2")?.title)
        assertEquals(setOf("лес", "город", "сны"), content.allTagsGroup.tagNames)
        // An unknown group name yields an empty group instead of throwing.
        assertEquals(emptySet<String>(), content.getTagGroupByName("Нет").tagNames)
    }

    @Test
    fun selections() {
        val selections = content.selections
        // Stories are listed newest first: story 2 was created on 2024-03-01, story 1 on
        // 2023-12-30.
        assertEquals(listOf("2", "1"), ids(selections.allStories))
        assertEquals(listOf(2024, 2023), selections.years)
        assertEquals(listOf("1"), ids(selections.yearToMonths.getValue(2023).getValue(12)))
        // Story 2 is the only 2024 story, so only month 3 appears under that year.
        assertEquals(setOf(3), selections.yearToMonths.getValue(2024).keys)
        // Story 1 is the only gold story. It is shortest with 100 characters, while story 2 is
        // longest with 2000.
        assertEquals(listOf(listOf("1"), listOf("1"), listOf("2")), listOf(selections.goldStories, selections.shortMostVoted, selections.longMostVoted).map(::ids))
        // Tops count back from the newest story
        assertEquals(listOf(listOf("2"), listOf("2"), listOf("2", "1"), listOf("2", "1")), listOf(selections.weekTop, selections.monthTop, selections.yearTop, selections.allTheTimeTop).map(::ids))
        assertEquals(listOf("2"), ids(content.getAllStoriesByAuthor("Сова")))
    }

    @Test
    fun search() {
        // Title search ignores case: "сОн" finds "Сон".
        assertEquals(listOf("2"), ids(content.search("сОн", fullText = false).pageMeta))
        assertEquals(emptyList<String>(), ids(content.search("мху", fullText = false).pageMeta))
        // "мху" appears only in story 1's markdown, so only full-text search finds it.
        assertEquals(listOf("1"), ids(content.search("мху", fullText = true).pageMeta))
        val results = content.search("мест", fullText = false)
        // Group names also match case-insensitively: "мест" finds "Места".
        assertEquals(listOf("Места"), results.tagGroups.map { it.name })
        assertEquals(listOf("сны"), content.search("сн", fullText = false).tagContentItems.map { it.name })
    }

    @Test
    fun randomPicksAStoryOrNull() {
        assertTrue(content.randomMeta()?.storyId in setOf("1", "2"))
        // Parsing "{" gives an empty index, so there is no story to pick.
        val empty = IndexContent(parseFromString("{"), reader)
        assertNull(empty.randomMeta())
        assertNull(empty.randomPageMeta)
    }
}
