/*
 * Room query result pairing a category row with the downloaded posts whose category_id matches its
 * id.
 */
package com.selrovex.core.database.entity

import androidx.room.Embedded
import androidx.room.Relation

data class DownloadedPostCategoryWithPosts(
    @Embedded val downloadedPostCategory: DownloadedPostCategory,
    @Relation(
            parentColumn = "id",
            entityColumn = "category_id"
    )
    val posts: List<DownloadedPost>
)
