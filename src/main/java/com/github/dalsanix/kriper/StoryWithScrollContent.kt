package com.github.dalsanix.kriper

/**
 * The story opened at a bookmark's scroll position.
 */
internal typealias StoryWithScrollContent = ScrolledStoryContent
