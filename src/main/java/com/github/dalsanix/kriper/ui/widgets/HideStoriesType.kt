/*
 * Defines two alternative modes for hiding stories, as enum constants.
 */
package com.github.dalsanix.kriper.ui.widgets

enum class HideStoriesType {
    META_LIST, READ_STORIES
}
