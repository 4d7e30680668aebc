/*
 * Application subclass that sets up process-wide services when the app starts. It activates
 * AppMetrica analytics with automatic activity tracking, routes saved-state handling through
 * Bridge into StateSaver, and then starts Koin with the app, network, intent and view-model
 * modules. Before onCreate runs, attachBaseContext installs MultiDex so that classes in secondary
 * dex files can load. When memory is low, it clears Glide's in-memory image cache.
 */
package com.selrovex.app

import android.app.Application
import android.content.Context
import android.os.Bundle
import androidx.multidex.MultiDex
import com.bumptech.glide.Glide
import com.evernote.android.state.StateSaver
import com.livefront.bridge.Bridge
import com.livefront.bridge.SavedStateHandler
import com.selrovex.app.di.viewModelModules
import com.selrovex.core.di.appModule
import com.selrovex.core.di.IntentModule
import com.selrovex.core.di.networkModule
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class App : Application() {
    companion object {
        /**
         * One background thread for the whole process; tasks submitted here run one at a time, in
         * the order they were submitted.
         */
        val executor: ExecutorService = Executors.newSingleThreadExecutor()
    }

    override fun onCreate() {
        super.onCreate()
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        YandexMetrica.activate(applicationContext, config)
        YandexMetrica.enableActivityAutoTracking(this)
        // Bridge calls this handler to save and restore the instance state of its targets, and
        // both directions delegate to StateSaver.
        Bridge.initialize(applicationContext, object : SavedStateHandler {
            override fun saveInstanceState(target: Any, state: Bundle) {
                StateSaver.saveInstanceState(target, state)
            }

            override fun restoreInstanceState(target: Any, state: Bundle?) {
                StateSaver.restoreInstanceState(target, state)
            }
        })

        createKoinDI()
    }


    private fun createKoinDI() {
        startKoin {
            modules(listOf(appModule, networkModule, IntentModule, viewModelModules))
            // Registers this Application so that module definitions can obtain an Android Context.
            androidContext(this@App)
        }
    }

    override fun onLowMemory() {
        super.onLowMemory()
        Glide.get(this).clearMemory()
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        // This runs before onCreate, so the secondary dex classes are available before any startup
        // code uses them.
        MultiDex.install(this)
    }
}
