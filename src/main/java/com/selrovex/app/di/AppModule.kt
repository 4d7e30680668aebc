/*
 * Registers the app's dependencies in a Koin module; each `single` is built lazily on first
 * request and then shared for the life of the Koin container. The components needing a Context get
 * it from `androidContext()`, so the module must be loaded after Koin is started with an Android
 * context.
 */
package com.selrovex.app.di

import android.content.Context
import android.content.SharedPreferences
import androidx.room.Room
import com.selrovex.app.entity.AppDatabase
import com.selrovex.app.helper.ColorHelper
import com.selrovex.app.helper.LocaleHelper
import com.selrovex.app.media.MediaPlayerServiceAccessor
import com.selrovex.app.repository.media.DownloadedPostCategoryRepository
import com.selrovex.app.repository.media.LocalMediaRepository
import com.selrovex.app.repository.media.PlaylistRepository
import com.selrovex.app.service.DownloadServiceAccessor
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

val appModule: Module = module {
        // Every injection of `SharedPreferences` resolves to this one private preferences file
        // named "Vusic".
        single<SharedPreferences> { androidContext().getSharedPreferences("Vusic", Context.MODE_PRIVATE) }
        single { PlaylistRepository() }
        // Unlike the singletons, a `viewModel` entry is created per ViewModelStoreOwner and
        // survives configuration changes there.
        viewModel { LoginViewModel() }
        single { MediaPlayerServiceAccessor() }
        single { DownloadServiceAccessor() }
        single { LocalMediaRepository(androidContext()) }
        single { DownloadedPostCategoryRepository() }
        single {
            // Only one Room database instance named "app_db" is built, so all callers share its
            // connections.
            Room.databaseBuilder(
                androidContext(),
                AppDatabase::class.java,
                "app_db"
            ).build()
        }
        single { LocaleHelper(androidContext()) }
        single { ColorHelper(androidContext()) }
    }
