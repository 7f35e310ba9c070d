/*
 * Tests parseFromString, which turns the JSON index into page metadata, tag groups and top lists.
 * One test compares a full parse of SAMPLE_INDEX field by field. Another feeds malformed sources
 * and expects an empty index. The last one loads the real bundled assets through IndexService and
 * checks that every selection is populated and matches the text files.
 */
package com.github.dalsanix.kriper.services.index

import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.domain.Top
import com.github.dalsanix.kriper.services.contentreader.ContentReaderService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.time.Instant

/**
 * This sample is also used by IndexContentTest in the same package. Story 1 sets every optional
 * field, while story 2 omits gold, sourceUrl, images, videos and seeAlso.
 */
const val SAMPLE_INDEX = """{
 "createdAt": "2024-03-02T00:00:00Z",
 "tags": {"Места": ["лес", "город"], "Явления": ["сны"]},
 "top": {"items": ["1", "2"], "rating": ["2", "1"], "created": ["2", "1"], "alpha": ["1", "2"]},
 "pages": {
  "1": {"title": "Тропа", "author": "Лесничий", "createdAt": "2023-12-30T10:00:00Z", "rating": 5,
        "textLength": 100, "gold": true, "path": "/istorii/1-tropa.html", "sourceUrl": "https://example.org/1",
        "tags": ["лес", "сны"], "images": ["file:///android_asset/images/a.png"], "videos": ["https://example.com/v"],
        "seeAlso": ["Сон"]},
  "2": {"title": "Сон", "author": "Сова", "createdAt": "2024-03-01T10:00:00Z", "rating": 9,
        "textLength": 2000, "path": "/istorii/2-son.html", "tags": ["сны"]}
 }
}"""

class ParserTest {
    @Test
    fun buildsIndexFromJson() {
        val index = parseFromString(SAMPLE_INDEX)
        assertEquals(Instant.parse("2024-03-02T00:00:00Z"), index.createdAt)
        assertEquals(
            PageMeta(
                "1", "Тропа", "Лесничий", Instant.parse("2023-12-30T10:00:00Z"), 5, 100, true,
                "/istorii/1-tropa.html", "https://example.org/1", setOf("лес", "сны"),
                setOf("file:///android_asset/images/a.png"), setOf("https://example.com/v"), setOf("Сон")
            ),
            index.pageMetaList["1"]
        )
        // Optional fields missing: not gold, no source, empty sets
        val second = index.pageMetaList.getValue("2")
        assertEquals(listOf(false, null, emptySet<String>()), listOf(second.isGold, second.sourceUrl, second.images))
        // Tag membership is derived from each page's tags list. "город" is named in a group but
        // used by no page, so it maps to an empty set.
        assertEquals(
            mapOf(
                "Места" to mapOf("лес" to setOf("1"), "город" to emptySet()),
                "Явления" to mapOf("сны" to setOf("1", "2"))
            ),
            index.tags
        )
        // Set equality ignores order, so the check below compares the rating order separately.
        assertEquals(Top(setOf("1", "2"), setOf("2", "1"), setOf("2", "1"), setOf("1", "2")), index.top)
        // The order from the JSON array must be preserved: ["2", "1"] stays 2 then 1.
        assertEquals(listOf("2", "1"), index.top.rating.toList())
    }

    @Test
    fun brokenJsonGivesEmptyIndex() {
        // These inputs cover an empty string, truncated JSON, a top-level array, and a page
        // without createdAt. In each case the whole index must come out empty, not just partly
        // filled.
        listOf("", "{", "[]", """{"pages": {"1": {"title": "Без даты"}}}""").forEach { source ->
            val index = parseFromString(source)
            assertTrue(source, index.pageMetaList.isEmpty() && index.tags.isEmpty() && index.top.items.isEmpty())
        }
    }

    @Test
    fun bundledContentFillsEveryList() {
        // This path is relative to the test's working directory and points at the app's real
        // assets.
        val assets = File("src/main/assets")
        val service = IndexService(ContentReaderService { File(assets, it).inputStream() })
        // prepareIndex has to run before content is read.
        service.prepareIndex()
        val content = service.content
        val selections = content.selections
        // Each list needs at least two entries, so the bundled data exercises both ordering and
        // selection.
        listOf(
            selections.allStories, selections.newStories, selections.goldStories, selections.shortMostVoted,
            selections.longMostVoted, selections.weekTop, selections.monthTop, selections.yearTop,
            selections.allTheTimeTop, selections.years
        ).forEach { assertTrue(it.toString(), it.size >= 2) }
        selections.allStories.forEach {
            // The declared textLength must equal the actual markdown length for every story.
            assertEquals(it.storyId, it.textLength, content.getStoryMarkDownByStoryId(it.storyId).length)
            (it.images).forEach { image -> assertTrue(image, File(assets, image.substringAfter("android_asset/")).exists()) }
        }
    }
}
