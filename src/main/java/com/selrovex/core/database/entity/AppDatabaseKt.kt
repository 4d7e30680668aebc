@file:JvmName("AppDatabaseKt")

package com.selrovex.core.database.entity

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

/** Migrates the database from version 2 to 3 by adding the posts_played_durations table. */

val MIGRATION_2_3 = object : Migration(2, 3) {
    override fun migrate(database: SupportSQLiteDatabase) {
        // Column types and primary key must match the PostPlayedDuration entity, or Room's schema
        // check fails after migrating.
        database.execSQL("CREATE TABLE `posts_played_durations` (`post_id` INTEGER, `played_duration` INTEGER, PRIMARY KEY(`post_id`))")
    }
}
