/*
 * Room database for downloaded posts, their categories and per-post played durations, using
 * Converters for column types SQLite cannot store directly.
 */
package com.selrovex.core.database.entity

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.selrovex.core.database.dao.DownloadedPostCategoryDao
import com.selrovex.core.database.dao.DownloadedPostDao
import com.selrovex.core.database.dao.PostPlayedDurationDao

/**
 * Changing an entity means raising version, and Room then needs a Migration for that step.
 */
@Database(entities = [DownloadedPost::class, DownloadedPostCategory::class, PostPlayedDuration::class], version = 3)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun downloadPostDao(): DownloadedPostDao
    abstract fun downloadPostCategoryDao(): DownloadedPostCategoryDao
    abstract fun postPlayedDurationDao(): PostPlayedDurationDao
}
