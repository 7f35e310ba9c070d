package com.github.dalsanix.kriper.domain

import java.time.Instant

/**
 * The parsed index: stories by id, tags as group -> tag -> story ids, and the tops.
 */
data class Index(
    val pageMetaList: Map<String, PageMeta>,
    val createdAt: Instant,
    val tags: Map<String, Map<String, Set<String>>>,
    val top: Top
)
