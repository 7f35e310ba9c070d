/*
 * Holds one read story id, filled through the pageId column alias.
 */
package com.github.dalsanix.kriper.services.db.dao.history

data class ReadStoryId(val pageId: String)
