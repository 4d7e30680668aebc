/*
 * Room row for a downloaded post keyed by id, with its file name, an optional category id and a
 * sort position.
 */
package com.selrovex.core.database.entity

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloaded_posts")
data class DownloadedPost(
        @NonNull @PrimaryKey val id: Long,
        @NonNull val filename: String,
        @ColumnInfo(name = "category_id") var categoryId: Long? = null,
        var position: Double = -1.0) {
}
