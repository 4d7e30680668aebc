/*
 * Room query result pairing a category with every DownloadedPost whose category_id equals its id.
 */
package com.selrovex.app.entity

import androidx.room.Embedded
import androidx.room.Relation

data class DownloadedPostCategoryWithPosts(
    @Embedded
    val downloadedPostCategory: DownloadedPostCategory,
    @Relation(parentColumn = "id", entityColumn = "category_id")
    val posts: List<DownloadedPost>
)
