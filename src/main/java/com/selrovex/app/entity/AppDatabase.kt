/*
 * Room database holding the category and post tables; adding or changing an entity needs a version
 * bump and a migration, and DataConverter is registered for columns Room cannot store directly.
 */
package com.selrovex.app.entity

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.selrovex.app.repository.DownloadedPostCategoryDao
import com.selrovex.app.repository.DownloadedPostDao

@Database(entities = [DownloadedPostCategory::class, DownloadedPost::class], version = 1 )
@TypeConverters(DataConverter::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadPostCategoryDao(): DownloadedPostCategoryDao
    abstract fun downloadPostDao(): DownloadedPostDao
}
