/*
 * Turns each entry of the index's pages object into a PageMeta, keyed by the entry's name, which
 * also becomes the story id.
 */
package com.github.dalsanix.kriper.services.index.builders

import com.github.dalsanix.kriper.domain.PageMeta
import com.google.gson.JsonElement
import java.time.Instant

/**
 * Stories by id from the index's "pages" object, keyed by story id.
 */
fun getPageMetaList(raw: JsonElement): Map<String, PageMeta> =
    raw.asJsonObject["pages"].asJsonObject.entrySet().associate { (storyId, element) ->
        val page = element.asJsonObject
        // title, author, createdAt, rating, textLength and path must be present, or building the
        // map throws, and createdAt must be ISO-8601 for Instant.parse. gold defaults to false
        // when absent, and sourceUrl is null when it is absent or JSON null.
        storyId to PageMeta(
            storyId = storyId,
            title = page["title"].asString,
            author = page["author"].asString,
            createdAt = Instant.parse(page["createdAt"].asString),
            rating = page["rating"].asInt,
            textLength = page["textLength"].asInt,
            isGold = page["gold"]?.asBoolean ?: false,
            path = page["path"].asString,
            sourceUrl = page["sourceUrl"]?.takeUnless { it.isJsonNull }?.asString,
            tags = page["tags"].asStringSet(),
            images = page["images"].asStringSet(),
            videos = page["videos"].asStringSet(),
            seeAlso = page["seeAlso"].asStringSet(),
        )
    }
