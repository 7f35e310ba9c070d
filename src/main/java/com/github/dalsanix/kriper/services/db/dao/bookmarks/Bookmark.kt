package com.github.dalsanix.kriper.services.db.dao.bookmarks

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * A named place in a story; a story may have several.
 */
@Entity(tableName = "bookmarks", indices = [Index(value = ["id"], unique = true)])
data class Bookmark(
    @PrimaryKey(autoGenerate = true) val id: Int,
    val storyId: String,
    val name: String,
    val scrollPosition: Int,
    val createdAt: Long,
)
