/*
 * Loads the bundled index once and answers queries over it. IndexService parses the index JSON
 * into an IndexContent, which finds stories by id, path, author, tag and text and builds
 * ready-made lists. TagGroup and TagContents are light views over the shared story map, and
 * Selections sorts and groups that map's stories. prepareIndex must run before content is read.
 */
package com.github.dalsanix.kriper.services.index

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.res.imageResource
import com.github.dalsanix.kriper.R
import com.github.dalsanix.kriper.domain.Index
import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.services.contentreader.ContentReaderService
import com.github.dalsanix.kriper.ui.theme.isLocalAppDarkThemeEnabled
import java.time.Duration
import java.time.Instant
import java.time.ZoneOffset

/**
 * Holds the index parsed from the bundled content; content is valid once prepared.
 */
class IndexService(private val contentReaderService: ContentReaderService) {
    @Volatile
    var prepared: Boolean = false
        private set

    /**
     * Reading it before prepareIndex throws UninitializedPropertyAccessException.
     */
    lateinit var content: IndexContent
        private set

    // Blocking: reads and parses the index, so it runs off the main thread
    @Synchronized
    fun prepareIndex() {
        // Together with @Synchronized, this check makes repeated or concurrent calls parse the
        // index only once.
        if (prepared) return
        content = IndexContent(parseFromString(contentReaderService.readIndex()), contentReaderService)
        prepared = true
    }
}

/**
 * Queries over a parsed index; story texts are read on demand.
 */
class IndexContent(private val index: Index, private val contentReaderService: ContentReaderService) {
    private val pageMetaList = index.pageMetaList

    fun getPageMetaByStoryId(storyId: String): PageMeta? = pageMetaList[storyId]

    /**
     * A missing story text comes back as an empty string.
     */
    fun getStoryMarkDownByStoryId(storyId: String): String =
        contentReaderService.readStoryMarkdown(storyId) ?: ""

    fun getStoryShortDescriptionById(storyId: String): String? =
        contentReaderService.readShortDescription(storyId)

    /**
     * A linear scan that compares the story path only with the URI's path part, ignoring scheme,
     * host and query; the first match wins.
     */
    fun findStoryByPathMatch(uri: Uri): PageMeta? = pageMetaList.values.find { it.path == uri.path }

    // Null when the index has no stories
    fun randomMeta(): PageMeta? = pageMetaList.values.randomOrNull()

    /**
     * Each read draws again, so two reads may return different stories.
     */
    val randomPageMeta: PageMeta? get() = randomMeta()

    val groupNames: Set<String> get() = index.tags.keys

    /**
     * An unknown group name yields an empty group rather than null.
     */
    fun getTagGroupByName(groupName: String): TagGroup {
        val tags = index.tags[groupName] ?: emptyMap()
        return TagGroup(groupName, tags, pageMetaList)
    }

    // A tag found in several groups gets the stories of all of them
    val allTagsGroup: TagGroup by lazy {
        // Merges the tag maps of all groups; for example, a tag holding {s1, s2} in one group and
        // {s2, s3} in another ends up with {s1, s2, s3}. The lazy delegate builds it only once, on
        // first use.
        val tags = mutableMapOf<String, Set<String>>()
        index.tags.values.forEach { group ->
            group.forEach { (tagName, storyIds) -> tags[tagName] = tags[tagName].orEmpty() + storyIds }
        }
        TagGroup(ALL_TAGS_GROUP_NAME, tags, pageMetaList)
    }

    val selections: Selections by lazy { Selections.of(index) }

    fun getAllStoriesByAuthor(author: String): Collection<PageMeta> =
        pageMetaList.values.filter { it.author == author }

    /**
     * Every match is a case-insensitive substring test, so an empty query matches all groups, tags
     * and stories.
     */
    fun search(query: String, fullText: Boolean): SearchResults {
        return SearchResults(
            tagGroups = groupNames.filter { it.contains(query, ignoreCase = true) }.map(::getTagGroupByName),
            tagContentItems = allTagsGroup.tagNames.filter { it.contains(query, ignoreCase = true) }
                .map(allTagsGroup::getTagContentsByName),
            pageMeta = pageMetaList.values.filter {
                // && binds tighter than ||, so a title hit short-circuits; only when the title
                // misses and fullText is true is the story's text read from assets, one read per
                // story.
                it.title.contains(query, ignoreCase = true) ||
                    fullText && getStoryMarkDownByStoryId(it.storyId).contains(query, ignoreCase = true)
            }
        )
    }

    companion object {
        const val ALL_TAGS_GROUP_NAME = "Все метки"
    }
}

/**
 * A read-only view of one group's map from tag to story ids; it shares the index's story map with
 * the TagContents it hands out.
 */
class TagGroup(
    val name: String,
    private val tags: Map<String, Set<String>>,
    private val pageMetaList: Map<String, PageMeta>
) {
    val tagNames: Set<String> get() = tags.keys

    /**
     * An unknown tag gives empty contents of size 0.
     */
    fun getTagContentsByName(tagName: String): TagContents =
        TagContents(tagName, tags[tagName] ?: emptySet(), pageMetaList)
}

/**
 * storyIds may name stories that are not in the story map, and getPageByStoryId returns null for
 * those.
 */
class TagContents(
    val name: String,
    val storyIds: Set<String>,
    private val pageMetaList: Map<String, PageMeta>
) {
    val size: Int get() = storyIds.size

    fun getPageByStoryId(storyId: String): PageMeta? = pageMetaList[storyId]

    /**
     * Picks the tag pattern bitmap by the app's dark-theme setting, so it can only be called
     * inside composition.
     */
    @Composable
    fun image(): ImageBitmap = ImageBitmap.imageResource(
        if (isLocalAppDarkThemeEnabled()) R.drawable.pattern_tag_dark else R.drawable.pattern_tag_light
    )
}

/**
 * The ready-made story lists, newest first unless said otherwise.
 */
class Selections(
    val allStories: List<PageMeta>,
    val newStories: List<PageMeta>,
    val goldStories: List<PageMeta>,
    val shortMostVoted: List<PageMeta>,
    val longMostVoted: List<PageMeta>,
    val weekTop: List<PageMeta>,
    val monthTop: List<PageMeta>,
    val yearTop: List<PageMeta>,
    val allTheTimeTop: List<PageMeta>,
    val years: List<Int>,
    val yearToMonths: Map<Int, Map<Int, List<PageMeta>>>,
) {
    companion object {
        const val NEW_STORIES_COUNT = 10
        // Stories at least this many characters long are long ones
        const val LONG_TEXT_LENGTH = 800

        fun of(index: Index): Selections {
            val newestFirst = index.pageMetaList.values.sortedByDescending { it.createdAt }
            // sortedByDescending is stable, so stories with equal rating stay newest first.
            val byRating = newestFirst.sortedByDescending { it.rating }
            // With no stories this falls back to the epoch, and every list comes out empty. The
            // windows of top are measured back from the newest story, not from now: with the
            // newest story at instant T, top(7) keeps stories created at T minus 7 days or later,
            // inclusive.
            val newest = newestFirst.firstOrNull()?.createdAt ?: Instant.EPOCH
            // Published within the given days of the newest story, by rating
            val top = { days: Long -> byRating.filter { it.createdAt >= newest - Duration.ofDays(days) } }
            // Year and month are taken in UTC, not in the device zone StoryDetails uses for dates,
            // so a story published near midnight can fall into a neighbouring month.
            val date = { meta: PageMeta -> meta.createdAt.atZone(ZoneOffset.UTC) }
            // A story of 799 characters counts as short and one of 800 as long. allTheTimeTop
            // keeps the index's own ranking and drops ids that have no page. years and
            // yearToMonths keep newestFirst's order, so years, months and the stories inside each
            // month all run newest first.
            return Selections(
                allStories = newestFirst,
                newStories = newestFirst.take(NEW_STORIES_COUNT),
                goldStories = newestFirst.filter { it.isGold },
                shortMostVoted = byRating.filter { it.textLength < LONG_TEXT_LENGTH },
                longMostVoted = byRating.filter { it.textLength >= LONG_TEXT_LENGTH },
                weekTop = top(7),
                monthTop = top(31),
                yearTop = top(365),
                allTheTimeTop = index.top.rating.mapNotNull { index.pageMetaList[it] },
                years = newestFirst.map { date(it).year }.distinct(),
                yearToMonths = newestFirst.groupBy { date(it).year }
                    .mapValues { (_, metas) -> metas.groupBy { date(it).monthValue } },
            )
        }
    }
}
