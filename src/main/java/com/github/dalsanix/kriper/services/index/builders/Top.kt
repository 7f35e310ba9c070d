/*
 * Reads the index JSON's "top" object into a Top, with each list kept as an ordered set of story
 * ids.
 */
package com.github.dalsanix.kriper.services.index.builders

import com.github.dalsanix.kriper.domain.Top
import com.google.gson.JsonElement

/**
 * The index's "top" object: the top's story ids, and the same ids by rating, by date and by title.
 */
fun getTop(raw: JsonElement): Top {
    val top = raw.asJsonObject["top"].asJsonObject
    // A missing key gives an empty set for that list.
    return Top(
        items = top["items"].asStringSet(),
        rating = top["rating"].asStringSet(),
        created = top["created"].asStringSet(),
        alpha = top["alpha"].asStringSet()
    )
}
