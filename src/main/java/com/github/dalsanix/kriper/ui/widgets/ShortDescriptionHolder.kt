package com.github.dalsanix.kriper.ui.widgets

/**
 * A loaded short description; the description itself may be null when the story has none.
 */
class ShortDescriptionHolder(val shortDescription: String?)
