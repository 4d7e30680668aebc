package com.selrovex.app.jobs

import android.app.Service
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import androidx.lifecycle.LiveData
import com.selrovex.core.api.Login
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.util.SharedPrefHelper
import com.google.firebase.provider.FirebaseInitProvider
import org.greenrobot.eventbus.EventBus
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.time.Duration

/** Runs the stand-in backend for one test and points the app at it (the app's "selrovex.api" setting). */
class Backend : ExternalResource() {
    lateinit var server: StubServer

    override fun before() {
        // A device has an ANDROID_ID, which the app sends as "device-id"; Robolectric's has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "robolectric")
        // Android creates the manifest's content providers before the app runs; Robolectric doesn't.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.selrovex.app.firebaseinitprovider")
        server = StubServer.start()
        System.setProperty("selrovex.api", server.baseUrl)
        // SharedPrefHelper keeps the preferences of the first test's app: start each test logged out.
        SharedPrefHelper.setLoginInfo(Login())
        // ApiHelper is an object that outlives each test's Koin and resolves its LocaleHelper lazily from the Koin
        // that ran when the object was made: resolve it while a Koin runs, or a later test reads a stopped one.
        ApiHelper.generateLoginRequiredResponse()
    }

    /** Android creates a bound service and hands its binder to the client; Robolectric leaves that to the test. */
    fun serveBindings(vararg services: Class<out Service>) {
        val app = RuntimeEnvironment.getApplication()
        for (service in services) {
            val intent = Intent(app, service)
            val binder = Robolectric.buildService(service, intent).create().get().onBind(intent)
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, ComponentName(app, service), binder)
        }
    }

    /** The test's app goes away with its player: nothing plays on into the next test. */
    override fun after() {
        GlobalContext.getOrNull()?.koin?.get<MediaPlayerServiceAccessor>()?.let {
            it.playerService?.onDestroy()
            EventBus.getDefault().unregister(it)
        }
        stopKoin()
        server.stop()
        System.clearProperty("selrovex.api")
    }
}

/** Runs the main looper, as the device would, until the live data holds a value that passes [until]. */
fun <T> LiveData<T>.await(until: (T) -> Boolean = { true }): T {
    awaitThat { value?.let(until) ?: false }
    return value!!
}

/**
 * Runs the main looper until [condition] holds. Its clock runs along with the wait, as a device's does:
 * the screen lays out and draws on the frames that it schedules ahead.
 */
fun awaitThat(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!condition()) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        check(System.currentTimeMillis() < end) { "condition never held" }
        Thread.sleep(20)
    }
}
