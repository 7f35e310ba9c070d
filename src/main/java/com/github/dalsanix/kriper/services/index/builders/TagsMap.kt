/*
 * Builds the group-to-tag-to-story-ids lookup by matching each listed tag name against the tags of
 * every page.
 */
package com.github.dalsanix.kriper.services.index.builders

import com.google.gson.JsonElement

/**
 * Group -> tag -> story ids. The index's "tags" object lists each group's tag names; a tag's
 * stories are the pages that carry it.
 */
fun getTagsMap(raw: JsonElement): Map<String, Map<String, Set<String>>> {
    val pages = getPageMetaList(raw).values
    // Each tag scans all pages, and a tag that no page carries maps to an empty set.
    return raw.asJsonObject["tags"].asJsonObject.entrySet().associate { (groupName, tagNames) ->
        groupName to tagNames.asStringSet().associateWith { tagName ->
            pages.filter { tagName in it.tags }.map { it.storyId }.toSet()
        }
    }
}
