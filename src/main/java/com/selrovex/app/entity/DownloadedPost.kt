/*
 * Room row for one downloaded post, keyed by a caller-supplied id; category_id links it to
 * downloaded_post_category, and position defaults to -1.0.
 */
package com.selrovex.app.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "downloaded_post")
data class DownloadedPost(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "id")
    val id: Long,
    @ColumnInfo(name = "filename")
    val filename: String,
    @ColumnInfo(name = "category_id")
    var categoryId: Long? = null,
    @ColumnInfo(name = "position")
    var position: Double = -1.0
)
