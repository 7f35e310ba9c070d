/*
 * Lets the rest of the package use ScrolledStoryTagClick under the name StoryTagClick.
 */
package com.github.dalsanix.kriper

internal typealias StoryTagClick = ScrolledStoryTagClick
