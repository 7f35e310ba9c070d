/*
 * Callback taking a group title and a tag title and passing both, in that order, to the
 * stories-of-tag-of-group route.
 */
package com.github.dalsanix.kriper

import com.github.dalsanix.kriper.navigation.Navigation

class TagGroupsOpenTag(
  private val navigation: Navigation,
) : (String, String) -> Unit {
  override fun invoke(groupTitle: String, tagTitle: String) {
    navigation.storiesOfTagOfGroupRoute.navigate(groupTitle, tagTitle)
  }
}
