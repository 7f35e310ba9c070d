package com.github.dalsanix.kriper.services.index.builders

import com.google.gson.JsonElement

// A missing JSON array reads as an empty set; the array's order is kept
internal fun JsonElement?.asStringSet(): Set<String> =
    this?.asJsonArray?.map { it.asString }?.toCollection(LinkedHashSet()) ?: emptySet()
