/*
 * Picks a random story from the index and opens it; the Boolean result tells whether anything was
 * opened.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.domain.PageMeta
import com.github.dalsanix.kriper.navigation.Navigation
import com.github.dalsanix.kriper.services.index.IndexService

class RandomNavigation(
    private val indexService: IndexService,
    private val navigation: Navigation
) : () -> Boolean {
    // Returns false when the index has no story to pick from
    override fun invoke(): Boolean {
        // The local holds one pick, so the null check and the navigation use the same value.
        val pageMeta: PageMeta? = indexService.content.randomPageMeta
        return if (pageMeta != null) {
            navigation.storyRoute.navigate(pageMeta.storyId)
            true
        } else {
            false
        }
    }
}
