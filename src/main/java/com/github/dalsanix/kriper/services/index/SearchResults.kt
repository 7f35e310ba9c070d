/*
 * Holds a search's matches as tag groups, tag contents and page metadata, each defaulting to
 * empty.
 */
package com.github.dalsanix.kriper.services.index

import com.github.dalsanix.kriper.domain.PageMeta

data class SearchResults(
    val tagGroups: Collection<TagGroup> = emptyList(),
    val tagContentItems: Collection<TagContents> = emptyList(),
    val pageMeta: Collection<PageMeta> = emptyList()
)
