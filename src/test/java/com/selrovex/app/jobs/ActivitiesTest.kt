package com.selrovex.app.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.HotlistFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.NotificationsFragment
import com.selrovex.app.view.PostListFragment
import com.selrovex.app.view.dialog.LoginDialog
import com.selrovex.app.view.loginregister.EnterMobileFragment
import com.selrovex.app.view.loginregister.LoginFragment
import com.selrovex.app.view.loginregister.LoginRegisterActivity
import com.selrovex.app.view.loginregister.LoginRegisterFragment
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ActivitiesTest {
    @get:Rule
    val backend = Backend()

    @Test
    fun mainActivityStartsOnTheHotlistTabAndItsNavigationOpensEachScreen() {
        val activity = launchMain(backend)
        val nav = activity.findViewById<BottomNavigationView>(R.id.bnvMain)
        assertEquals(listOf(R.id.miHome, R.id.miHotlist, R.id.miUploadPost, R.id.miNotifications, R.id.miProfile),
            (0 until nav.menu.size()).map { nav.menu.getItem(it).itemId })
        assertEquals(R.id.miHotlist, nav.selectedItemId)
        assertTrue(shown(activity) is HotlistFragment)

        shadowOf(activity).clickMenuItem(R.id.miRadio)
        awaitThat { shown(activity) is RadioPlayerFragment }

        tapTab(nav, R.id.miHome)
        awaitThat { shown(activity) is PostListFragment }
        tapTab(nav, R.id.miNotifications)
        awaitThat { shown(activity) is NotificationsFragment }

        // A guest is asked to log in instead of getting the profile tab.
        tapTab(nav, R.id.miProfile)
        assertTrue(ShadowDialog.getLatestDialog() is LoginDialog)
        assertTrue(shown(activity) is NotificationsFragment)
        assertEquals(R.id.miNotifications, nav.selectedItemId)
    }

    @Test
    fun loginRegisterActivityOffersLoginRegisterResetAndGuestChoices() {
        val activity = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        settle()
        assertTrue(shown(activity) is LoginRegisterFragment)

        tapText(activity, R.string.label_register)
        awaitThat { shown(activity) is EnterMobileFragment }
        assertEquals(false, shown(activity)!!.arguments?.getBoolean("isResetAccount") ?: false)
        activity.onBackPressed()
        awaitThat { shown(activity) is LoginRegisterFragment }

        tapText(activity, R.string.dialog_login_login)
        awaitThat { shown(activity) is LoginFragment }
        // The reset-account choice: the login screen's "forgot password".
        tapText(activity, R.string.forgot_password)
        awaitThat { shown(activity) is EnterMobileFragment }
        assertEquals(true, shown(activity)!!.arguments?.getBoolean("isResetAccount"))
        activity.onBackPressed()
        activity.onBackPressed()
        awaitThat { shown(activity) is LoginRegisterFragment }

        tapText(activity, R.string.continue_as_guest)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
    }
}

/** Starts the app as the launcher does (the manifest's launch activity) and lets its first screen load. */
internal fun launchMain(backend: Backend): MainActivity {
    backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
    val app = RuntimeEnvironment.getApplication()
    main = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
    settle()
    return main!!.get()
}

private var main: ActivityController<MainActivity>? = null

/** The user turns the device: Android recreates the started MainActivity from its saved state. */
internal fun turnMain(): MainActivity {
    main!!.recreate()
    settle()
    return main!!.get()
}

/** Lets the main looper's clock run for [ms] while background calls finish, as time passes on a device. */
internal fun settle(ms: Long = 500) {
    val end = System.currentTimeMillis() + ms
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(10)
    }
}

/** The screen the activity's navigation shows now (top of the current tab in R.id.container). */
internal fun shown(activity: FragmentActivity): Fragment? =
    activity.supportFragmentManager.fragments.lastOrNull { it.id == R.id.container && it.isAdded && !it.isHidden }

internal fun tapTab(nav: BottomNavigationView, itemId: Int) {
    nav.findViewById<View>(itemId).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Taps the shown view whose text is the string [resId], as a user would. */
internal fun tapText(activity: Activity, resId: Int) {
    val text = activity.getString(resId)
    val view = views(activity.window.decorView).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
        ?: error("no view shows \"$text\"")
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun views(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

/** The texts a user sees under [view]. */
internal fun texts(view: View?): List<String> =
    if (view == null) emptyList() else views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
