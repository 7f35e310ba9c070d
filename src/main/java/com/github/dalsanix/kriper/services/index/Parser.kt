/*
 * Turns index JSON text into an Index. The text is parsed once with Gson, and the tree is handed
 * to four builders for page metadata, tags, creation time and top lists.
 */
package com.github.dalsanix.kriper.services.index

import com.github.dalsanix.kriper.domain.Index
import com.github.dalsanix.kriper.domain.Top
import com.github.dalsanix.kriper.services.index.builders.getDateCreatedISO
import com.github.dalsanix.kriper.services.index.builders.getPageMetaList
import com.github.dalsanix.kriper.services.index.builders.getTagsMap
import com.github.dalsanix.kriper.services.index.builders.getTop
import com.google.gson.JsonParser
import java.time.Instant

/**
 * Parse index from JSON string, falling back to an empty index on failure
 */
fun parseFromString(source: String): Index {
    return try {
        val raw = JsonParser.parseString(source)
        val pageMetaList = getPageMetaList(raw)
        val tags = getTagsMap(raw)
        val createdAtISO = getDateCreatedISO(raw)
        val top = getTop(raw)
        Index(
            pageMetaList = pageMetaList,
            createdAt = createdAtISO,
            tags = tags,
            top = top
        )
    } catch (e: Exception) {
        // Any exception, from malformed JSON or from a builder, yields an empty index stamped with
        // the current time. Callers therefore never see a parse failure, only an index with no
        // pages.
        Index(
            pageMetaList = emptyMap(),
            createdAt = Instant.now(),
            tags = emptyMap(),
            top = Top(
                items = emptySet(),
                rating = emptySet(),
                created = emptySet(),
                alpha = emptySet()
            )
        )
    }
}
