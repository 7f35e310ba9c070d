/*
 * Holds one story's index metadata; webpageUrl builds the story's web page address from path.
 */
package com.github.dalsanix.kriper.domain

import java.time.Instant

/**
 * One story of the index, without its text.
 */
data class PageMeta(
    val storyId: String,
    val title: String,
    val author: String,
    val createdAt: Instant,
    val rating: Int,
    val textLength: Int,
    val isGold: Boolean,
    val path: String,
    val sourceUrl: String?,
    val tags: Set<String>,
    val images: Set<String>,
    val videos: Set<String>,
    val seeAlso: Set<String>,
)

/**
 * No separator is added between host and path, so the slash has to come from path itself.
 */
val PageMeta.webpageUrl: String get() = "https://kriper.net$path"
