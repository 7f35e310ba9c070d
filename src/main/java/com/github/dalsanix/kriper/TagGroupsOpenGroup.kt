/*
 * Adapts Navigation to the one-argument callback of the tag-groups screen, so the screen opens a
 * group without holding Navigation.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

/**
 * The argument is a group title, which opens tagsOfGroupRoute for that group.
 */
class TagGroupsOpenGroup(
  private val navigation: Navigation,
) : (String) -> Unit {
  override fun invoke(groupTitle: String) {
    navigation.tagsOfGroupRoute.navigate(groupTitle)
  }
}
