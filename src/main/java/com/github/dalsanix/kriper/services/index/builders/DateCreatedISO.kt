package com.github.dalsanix.kriper.services.index.builders

import com.google.gson.JsonElement
import java.time.Instant

/**
 * When the index was made, from its ISO-8601 "createdAt".
 */
fun getDateCreatedISO(raw: JsonElement): Instant = Instant.parse(raw.asJsonObject["createdAt"].asString)
