package com.github.dalsanix.kriper.services.db.dao.history

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * One row per opened story: when it was last opened, where it was left and whether it was read
 * to its end.
 */
@Entity(tableName = "history", indices = [Index(value = ["id"], unique = true)])
data class History(
    @PrimaryKey val id: String,
    val lastOpen: Long,
    val scrollPosition: Int,
    val read: Boolean,
)
