package com.selrovex.app

import android.content.SharedPreferences
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.api.apiServices.CheckForUpdateApi
import com.selrovex.core.api.apiServices.CommentApi
import com.selrovex.core.api.apiServices.LoginRegisterApi
import com.selrovex.core.api.apiServices.PayPerPlayApi
import com.selrovex.core.api.apiServices.PlayedTimeApi
import com.selrovex.core.api.apiServices.PostApi
import com.selrovex.core.api.apiServices.RadioApi
import com.selrovex.core.api.apiServices.SearchApi
import com.selrovex.core.api.apiServices.SettingApi
import com.selrovex.core.api.apiServices.UserApi
import com.selrovex.core.database.entity.AppDatabase
import com.selrovex.core.helper.ColorHelper
import com.selrovex.core.helper.LocaleHelper
import com.selrovex.core.intentManagment.IntentManager
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.repository.DownloadedPostCategoryRepository
import com.selrovex.core.repository.LocalMediaRepository
import com.selrovex.core.repository.media.PostPlayedDurationRepository
import com.selrovex.core.service.DownloadServiceAccessor
import com.squareup.moshi.Moshi
import org.junit.After
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppTest {
    @After
    fun tearDown() = stopKoin()

    @Test
    fun appStartsKoinAndEveryInjectedTypeResolves() {
        assertTrue(RuntimeEnvironment.getApplication() is App)
        val koin = GlobalContext.get().koin
        listOf(
            koin.get<SharedPreferences>(), koin.get<Moshi>(), koin.get<LocaleHelper>(), koin.get<ColorHelper>(),
            koin.get<IntentManager>(), koin.get<MediaPlayerServiceAccessor>(), koin.get<DownloadServiceAccessor>(),
            koin.get<LocalMediaRepository>(), koin.get<DownloadedPostCategoryRepository>(), koin.get<AppDatabase>(),
            koin.get<PostPlayedDurationRepository>(), koin.get<PostApi>(), koin.get<UserApi>(), koin.get<RadioApi>(),
            koin.get<SettingApi>(), koin.get<CommentApi>(), koin.get<SearchApi>(), koin.get<PayPerPlayApi>(),
            koin.get<CheckForUpdateApi>(), koin.get<LoginRegisterApi>(), koin.get<PlayedTimeApi>(),
            koin.get<LoginViewModel>()
        ).forEach { assertNotNull(it) }
    }
}
