package com.selrovex.app.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.view.HotlistFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.bottomsheet.ConfirmationDialogFragment
import com.selrovex.app.view.loginregister.LoginRegisterActivity
import com.selrovex.app.view.setting.SettingRootFragment
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.app.viewmodel.setting.ContactUsViewModel
import com.selrovex.core.api.Login
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.type.VusicLocale
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.util.SharedPrefHelper
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Issue 6, the session jobs AccountJobsTest leaves: J1 guest, J6 log out, J8 language. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    @get:Rule
    val backend = Backend()

    // SharedPrefHelper keeps one preferences file for all tests: start each test in English and not yet asked for
    // a language; leave it in English and asked, as after any first start.
    @Before
    fun firstStart() {
        SharedPrefHelper.setLocale(VusicLocale.ENGLISH)
        SharedPrefHelper.setAskedForUserLocale(false)
    }

    @After
    fun asAfterAnyStart() {
        SharedPrefHelper.setLocale(VusicLocale.ENGLISH)
        SharedPrefHelper.setAskedForUserLocale(true)
    }

    private fun startMain(): MainActivity {
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun logIn(username: String, password: String) = LoginViewModel().run {
        this.username = username; this.password = password
        login(); apiResponse.await().data!!
    }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    /** Taps the shown view whose text is [text], as a finger on it would (the nearest view that listens). */
    private fun tap(root: View, text: String) {
        fun find(v: View): View? = when {
            !v.isShown -> null
            v is TextView && v.text.toString() == text -> v
            v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
            else -> null
        }
        var v: View? = find(root) ?: error("no \"$text\" on screen: ${texts(root)}")
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun <T : DialogFragment> FragmentActivity.dialog(type: Class<T>, fm: androidx.fragment.app.FragmentManager = supportFragmentManager): T {
        awaitThat { fm.fragments.any { type.isInstance(it) && it.view != null } }
        return type.cast(fm.fragments.last { type.isInstance(it) })!!
    }

    private fun awaitShown(root: () -> View?, text: String) = try {
        awaitThat { root()?.let { texts(it).contains(text) } == true }
    } catch (e: IllegalStateException) {
        throw AssertionError("\"$text\" not shown; the screen shows: ${root()?.let { texts(it) }}")
    }

    private fun startedActivity(activity: Activity) = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun aGuestContinuesToTheHotlistWithGuestData() {
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java).setup().get()
        tap(login.window.decorView, login.getString(R.string.continue_as_guest))
        assertEquals(MainActivity::class.java.name, startedActivity(login))
        assertTrue(login.isFinishing)

        val main = startMain()
        awaitShown({ main.window.decorView }, "Trending now")
        assertFalse(SharedPrefHelper.isLoggedIn())
        assertTrue(main.supportFragmentManager.fragments.any { it is HotlistFragment && it.isVisible })
    }

    @Test
    fun logOutFromSettingsAfterConfirmingAndOnA401() {
        logIn("dave", "davesecret1")
        SharedPrefHelper.setAskedForUserLocale(true)
        val main = startMain()
        val settings = SettingRootFragment.newInstance()
        main.pushFragment(settings)
        awaitThat { settings.view != null }
        val rows = settings.requireView().findViewById<RecyclerView>(R.id.rvSetting)
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        awaitShown({ settings.view }, main.getString(R.string.logout))
        tap(settings.requireView(), main.getString(R.string.logout))
        val confirm = main.dialog(ConfirmationDialogFragment::class.java, settings.childFragmentManager)
        tap(confirm.requireView(), main.getString(R.string.exit))
        assertFalse(SharedPrefHelper.isLoggedIn())
        assertEquals(LoginRegisterActivity::class.java.name, startedActivity(main))
        assertTrue(main.isFinishing)

        // A token the server no longer knows: the first member call answers 401 and the app logs out.
        val session = logIn("dave", "davesecret1")
        SharedPrefHelper.setLoginInfo(Login("revoked-token", session.refreshToken, Date(System.currentTimeMillis() + 365L * 86_400_000), session.userId))
        val again = startMain()
        awaitThat { again.isFinishing }
        assertFalse(SharedPrefHelper.isLoggedIn())
        assertEquals(LoginRegisterActivity::class.java.name, startedActivity(again))
    }

    @Test
    fun theLanguageIsAskedOnceStoredAndSentAsLang() {
        val main = startMain()
        val options = main.dialog(OptionsListDialogFragment::class.java)
        assertTrue(SharedPrefHelper.isAskedForUserLocale())
        tap(options.requireView(), main.getString(R.string.persian))
        assertEquals(VusicLocale.PERSIAN, SharedPrefHelper.getLocale())
        assertTrue(main.isFinishing)
        assertEquals(MainActivity::class.java.name, startedActivity(main))

        // The server answers in the language the app sends as `lang`.
        val empty = ContactUsViewModel().run { email = "someone@example.com"; contactUs(); apiResponse.await() }
        assertEquals("وارد کردن توضیحات الزامی است.", ApiHelper.getFirstApiError(empty))

        // Asked only once: the next start shows no language dialog.
        val next = startMain()
        awaitThat { texts(next.window.decorView).isNotEmpty() }
        assertFalse(next.supportFragmentManager.fragments.any { it is OptionsListDialogFragment })
    }
}
