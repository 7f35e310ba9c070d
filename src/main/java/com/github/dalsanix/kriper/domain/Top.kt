package com.github.dalsanix.kriper.domain

/**
 * Story ids of the index's top lists.
 */
data class Top(
    val items: Set<String>,
    val rating: Set<String>,
    val created: Set<String>,
    val alpha: Set<String>
)
