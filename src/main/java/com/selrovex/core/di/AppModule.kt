/*
 * Declares the Koin module of app-wide singletons: preferences, repositories, service accessors,
 * the Room database and context-bound helpers. Koin builds each on first request and returns that
 * same instance afterwards.
 */
package com.selrovex.core.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.database.entity.MIGRATION_2_3
import com.selrovex.core.helper.ColorHelper
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.repository.DownloadedPostCategoryRepository
import com.selrovex.core.repository.LocalMediaRepository
import com.selrovex.core.repository.media.PlaylistRepository
import com.selrovex.core.repository.media.PostPlayedDurationRepository
import com.selrovex.core.service.DownloadServiceAccessor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module

val appModule = module {

    // Bound to the SharedPreferences interface so consumers resolve it by that type; MODE_PRIVATE
    // keeps the file readable only by this app.
    single<SharedPreferences> {
        androidContext().getSharedPreferences("Vusic" , Context.MODE_PRIVATE)
    }

    single { PlaylistRepository() }
    single { MediaPlayerServiceAccessor() }
    single { DownloadServiceAccessor() }
    single { LocalMediaRepository(androidContext()) }
    single { DownloadedPostCategoryRepository() }
    single { PostPlayedDurationRepository() }
    single {
        // The registered migration lets an existing version 2 app_db upgrade in place instead of
        // Room failing on open.
        Room.databaseBuilder(androidContext(), AppDatabase::class.java, "app_db")
            .addMigrations(MIGRATION_2_3)
            .build()
    }
    single { LocaleHelper(androidContext()) }
    single { ColorHelper(androidContext()) }
}
