package com.selrovex.app.jobs

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.selrovex.app.R
import com.selrovex.app.view.HotlistFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.loginregister.LoginRegisterActivity
import com.selrovex.app.view.loginregister.LoginRegisterFragment
import com.selrovex.core.type.VusicLocale
import com.selrovex.core.util.SharedPrefHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The session jobs: guest, log out, Google sign-in, language — from the app's start, by taps. */
@RunWith(RobolectricTestRunner::class)
class SessionJobsTest {
    @get:Rule
    val backend = Backend()

    // SharedPrefHelper keeps one preferences file for all tests: start each test in English with the language asked
    // (as after any first start); leave it so.
    @Before
    @After
    fun inEnglishAndAsked() {
        SharedPrefHelper.setLocale(VusicLocale.ENGLISH)
        SharedPrefHelper.setAskedForUserLocale(true)
    }

    /** Builds the activity the app started last from [from], as Android would. */
    /** A guest taps the Profile tab and the login dialog's "Log in": the login screen. */
    private fun openLoginScreen(main: MainActivity): LoginRegisterActivity {
        tapTab(main.findViewById(R.id.bnvMain), R.id.miProfile)
        tap(main, main.getString(R.string.dialog_login_login))
        return follow(main) as LoginRegisterActivity
    }

    /** Profile tab, toolbar Settings, then the row [text] near the end of the settings list. */
    private fun tapSetting(main: MainActivity, text: String) {
        tapTab(main.findViewById(R.id.bnvMain), R.id.miProfile)
        settle()
        shadowOf(main).clickMenuItem(R.id.miSetting)
        awaitThat { main.findViewById<RecyclerView>(R.id.rvSetting)?.isShown == true }
        main.findViewById<RecyclerView>(R.id.rvSetting).run { scrollToPosition(adapter!!.itemCount - 1) }
        settle()
        tap(main, text)
    }

    @Test
    fun aGuestContinuesToTheHotlistWithGuestData() {
        val login = openLoginScreen(launchMain(backend))
        tap(login, login.getString(R.string.continue_as_guest))
        assertTrue(login.isFinishing)
        val main = follow(login) as MainActivity
        awaitText(main, "Trending now")
        assertTrue(shown(main) is HotlistFragment)
        assertFalse(SharedPrefHelper.isLoggedIn())
    }

    @Test
    fun logOutFromSettingsAfterConfirmingAndOnA401() {
        var main = launchMainAs(backend, "dave", "davesecret1")
        tapSetting(main, main.getString(R.string.logout))
        awaitText(main, main.getString(R.string.logout_of_vusic))
        // Turned, the question still answers.
        main = turnMain()
        awaitText(main, main.getString(R.string.logout_of_vusic))
        tap(main, main.getString(R.string.exit))
        assertFalse(SharedPrefHelper.isLoggedIn())
        assertTrue(main.isFinishing)
        val login = follow(main) as LoginRegisterActivity
        awaitText(login, login.getString(R.string.continue_as_guest))

        // Dave's password was reset on another device, which ends his sessions: the next member call answers 401.
        val again = launchMainAs(backend, "dave", "davesecret1")
        synchronized(backend.server.store) { backend.server.store.run { revokeTokens(userByName("dave")!!.id) } }
        tapTab(again.findViewById(R.id.bnvMain), R.id.miNotifications)
        awaitThat { again.isFinishing }
        assertFalse(SharedPrefHelper.isLoggedIn())
        assertTrue(follow(again) is LoginRegisterActivity)
    }

    @Test
    fun theGoogleButtonStartsTheSignInIntentAndItsResultIsOnlyRead() {
        val login = openLoginScreen(launchMain(backend))
        // The SignInButton passes the taps on its inner button to its listener.
        views(login.findViewById(R.id.googleSignInButton)).last { it.hasOnClickListeners() }.performClick()
        val signIn = shadowOf(login).nextStartedActivityForResult.intent
        // The sign-in screen of Google Play services (which Robolectric's device lacks, hence its NO_IMPL action).
        assertEquals("com.google.android.gms.auth.api.signin.internal.SignInHubActivity", signIn.component?.className)

        // Its result, an account or a failure, is only read: the login screen stays, nobody is logged in.
        shadowOf(login).receiveResult(signIn, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", GoogleSignInAccount.createDefault()))
        shadowOf(login).receiveResult(signIn, Activity.RESULT_CANCELED, Intent())
        settle()
        assertTrue(shown(login) is LoginRegisterFragment)
        assertFalse(login.isFinishing)
        assertFalse(SharedPrefHelper.isLoggedIn())
    }

    @Test
    fun theLanguageIsAskedAtFirstStartChangedFromLoginAndSettingsAndSentAsLang() {
        // First start: asked once; Persian recreates the screen and the server answers in Persian.
        SharedPrefHelper.setAskedForUserLocale(false)
        val first = launchMain(backend)
        awaitText(first, first.getString(R.string.language_selection))
        tap(first, first.getString(R.string.persian))
        assertEquals(VusicLocale.PERSIAN, SharedPrefHelper.getLocale())
        assertTrue(first.isFinishing)
        val persian = follow(first) as MainActivity
        awaitText(persian, "پرطرفدارها")
        awaitText(persian, "خانه") // the app's own labels, the bottom navigation's Home
        assertFalse(screenTexts(persian).contains(persian.getString(R.string.language_selection)))

        // From the login screen: English, then a wrong password is answered in English.
        val login = openLoginScreen(persian)
        awaitText(login, "ورود")
        tap(login, login.getString(R.string.language))
        tap(login, login.getString(R.string.english))
        assertEquals(VusicLocale.ENGLISH, SharedPrefHelper.getLocale())
        val english = follow(login) as LoginRegisterActivity
        awaitText(english, "Log in")
        tap(english, english.getString(R.string.dialog_login_login))
        type(english, R.id.tvLoginUsername, "alice")
        type(english, R.id.tvLoginPassword, "secret123")
        tapId(english, R.id.login)
        awaitThat { english.isFinishing }
        val main = follow(english) as MainActivity
        awaitText(main, "Trending now")

        // From Settings: Persian again.
        tapSetting(main, main.getString(R.string.language))
        tap(main, main.getString(R.string.persian))
        assertEquals(VusicLocale.PERSIAN, SharedPrefHelper.getLocale())
        awaitText(follow(main), "پرطرفدارها")
    }
}
