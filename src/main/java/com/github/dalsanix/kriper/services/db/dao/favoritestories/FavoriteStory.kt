/*
 * Room entity for the favorite_stories table, with one row per favourite story id.
 */
package com.github.dalsanix.kriper.services.db.dao.favoritestories

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(tableName = "favorite_stories", indices = [Index(value = ["id"], unique = true)])
data class FavoriteStory(
    @PrimaryKey val id: String,
)
