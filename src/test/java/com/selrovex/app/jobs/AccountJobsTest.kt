package com.selrovex.app.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.view.HotlistFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.loginregister.ConfirmVerificationCodeFragment
import com.selrovex.app.view.loginregister.LoginRegisterActivity
import com.selrovex.app.view.loginregister.PasswordResetFragment
import com.selrovex.app.view.loginregister.RegistrationFragment
import com.selrovex.core.api.Login
import com.selrovex.core.util.SharedPrefHelper
import com.theartofdev.edmodo.cropper.CropImageActivity
import java.io.File
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/** Register, log in, reset password, token refresh — from the app's start, by taps and typing. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the cropper decodes and re-encodes the picked picture
class AccountJobsTest {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()

    /** Builds the activity the app started last from [from], as Android would. */
    /** A guest starts the app, taps the Profile tab and the login dialog's "Log in": the login screen. */
    private fun openLoginScreen(): LoginRegisterActivity {
        SharedPrefHelper.setAskedForUserLocale(true)
        val main = launchMain(backend)
        tapTab(main.findViewById(R.id.bnvMain), R.id.miProfile)
        tap(main, main.getString(R.string.dialog_login_login))
        return follow(main) as LoginRegisterActivity
    }

    /** Types into the [n]th field of the screen shown now. */
    private fun typeInto(activity: LoginRegisterActivity, n: Int, text: String) {
        val field = views(shown(activity)!!.requireView()).filter { it is EditText && it.isShown }[n] as EditText
        field.requestFocus()
        field.setText(text)
        settle(50)
    }


    /** On the login screen's "Log in" form: types the username and password and taps "Log in". */
    private fun logInOnScreen(login: LoginRegisterActivity, username: String, password: String) {
        type(login, R.id.tvLoginUsername, username)
        type(login, R.id.tvLoginPassword, password)
        tapId(login, R.id.login)
    }

    private fun user(username: String) = synchronized(backend.server.store) { backend.server.store.userByName(username)!! }

    @Test
    fun registerWithAConfirmedMobileAUsernameAndACroppedAvatar() {
        val login = openLoginScreen()
        tap(login, login.getString(R.string.label_register))
        typeInto(login, 0, "09351234567")
        tap(login, login.getString(R.string.send))
        awaitThat { shown(login) is ConfirmVerificationCodeFragment }
        // The resend button counts down from a minute before it offers to resend.
        awaitThat { screenTexts(login).any { it.matches(Regex("0[01]:\\d\\d")) } }
        assertFalse(screenTexts(login).contains(login.getString(R.string.resend)))

        val code = backend.server.lastCodeFor("09351234567")!!
        typeInto(login, 0, if (code == "0000") "1111" else "0000")
        tap(login, login.getString(R.string.label_confirm))
        awaitToast("The verification code is invalid.")
        typeInto(login, 0, code)
        tap(login, login.getString(R.string.label_confirm))
        awaitThat { shown(login) is RegistrationFragment }
        // Back from the form returns to the code screen, and it stays there.
        login.onBackPressed(); settle()
        assertTrue(shown(login) is ConfirmVerificationCodeFragment)
        typeInto(login, 0, code)
        tap(login, login.getString(R.string.label_confirm))
        awaitThat { shown(login) is RegistrationFragment }

        // Username, password, confirmation: the first validation error is shown.
        typeInto(login, 0, "alice"); typeInto(login, 1, "pass12345"); typeInto(login, 2, "pass12345")
        tapId(login, R.id.register)
        awaitToast("The username has already been taken.")
        typeInto(login, 0, "newcomer"); typeInto(login, 2, "pass54321")
        tapId(login, R.id.register)
        awaitToast("The password confirmation does not match.")
        typeInto(login, 2, "pass12345")
        tapId(login, R.id.register)
        awaitText(login, login.getString(R.string.select_avatar))
        val newcomer = user("newcomer")
        assertEquals(newcomer.id, SharedPrefHelper.getUserId())
        assertTrue(SharedPrefHelper.getToken().isNotEmpty() && SharedPrefHelper.getRefreshToken().isNotEmpty())

        // The avatar: tap the picture, pick an image in the cropper, then "Done".
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        views(shown(login)!!.requireView()).first { it is ImageView && it.hasOnClickListeners() }.performClick()
        val toCrop = shadowOf(login).nextStartedActivityForResult.intent
        assertEquals(CropImageActivity::class.java.name, toCrop.component!!.className)
        val cropper = Robolectric.buildActivity(CropImageActivity::class.java, toCrop).setup().get()
        val picture = File(app.cacheDir, "picked.png").apply { writeBytes(stubserver.Media.png(64, 48, 7)) }
        val toPick = shadowOf(cropper).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_GET_CONTENT, toPick.action)
        shadowOf(cropper).receiveResult(toPick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        shadowOf(login).receiveResult(toCrop, shadowOf(cropper).resultCode, shadowOf(cropper).resultIntent)
        tap(login, login.getString(R.string.done))
        awaitThat { login.isFinishing }

        val main = follow(login) as MainActivity
        assertTrue(shown(main) is HotlistFragment)
        assertTrue(user("newcomer").avatar.contains("avatar-${newcomer.id}"))
        assertEquals("09351234567", newcomer.mobile)
        awaitOwnProfile(main, "newcomer")
    }

    @Test
    fun logInWithUsernameAndPasswordAfterAWrongPassword() {
        val login = openLoginScreen()
        tap(login, login.getString(R.string.dialog_login_login))
        logInOnScreen(login, "alice", "not-her-password")
        awaitToast("These credentials do not match our records.")
        assertFalse(SharedPrefHelper.isLoggedIn())
        assertFalse(login.isFinishing)

        logInOnScreen(login, "alice", "secret123")
        awaitThat { login.isFinishing }
        assertEquals(user("alice").id, SharedPrefHelper.getUserId())
        val main = follow(login) as MainActivity
        awaitOwnProfile(main, "alice")
    }

    @Test
    fun forgotPasswordResetsItAndOnlyTheNewOneLogsIn() {
        val login = openLoginScreen()
        tap(login, login.getString(R.string.dialog_login_login))
        tap(login, login.getString(R.string.forgot_password))
        typeInto(login, 0, "09120000002")
        tap(login, login.getString(R.string.send))
        awaitThat { shown(login) is ConfirmVerificationCodeFragment }
        typeInto(login, 0, backend.server.lastCodeFor("09120000002")!!)
        tap(login, login.getString(R.string.label_confirm))
        awaitThat { shown(login) is PasswordResetFragment }
        typeInto(login, 0, "brandnew99"); typeInto(login, 1, "brandnew99")
        tap(login, login.getString(R.string.reset_password))
        awaitThat { login.isFinishing }
        assertEquals(user("bob").id, SharedPrefHelper.getUserId())

        // Log out from Settings, then log in again: the old password fails, the new one works.
        val main = follow(login) as MainActivity
        awaitOwnProfile(main, "bob")
        shadowOf(main).clickMenuItem(R.id.miSetting)
        tapSetting(main, main.getString(R.string.logout))
        tap(main, main.getString(R.string.exit))
        val again = follow(main) as LoginRegisterActivity
        tap(again, again.getString(R.string.dialog_login_login))
        logInOnScreen(again, "bob", "bobsecret1")
        awaitToast("These credentials do not match our records.")
        logInOnScreen(again, "bob", "brandnew99")
        awaitThat { again.isFinishing }
        assertEquals(user("bob").id, SharedPrefHelper.getUserId())
    }

    @Test
    fun aSessionNearItsExpiryIsRefreshedAtStart() {
        // A login ten months ago: its refresh token expires within two months.
        loggedIn("dave", "davesecret1")
        val old = Login(SharedPrefHelper.getToken(), SharedPrefHelper.getRefreshToken(), Date(System.currentTimeMillis() + 30L * 86_400_000), SharedPrefHelper.getUserId())
        SharedPrefHelper.setLoginInfo(old)

        val main = launchMain(backend)
        awaitThat { SharedPrefHelper.getToken() != old.token }
        assertNotEquals(old.refreshToken, SharedPrefHelper.getRefreshToken())
        assertTrue(SharedPrefHelper.getRefreshTokenExpiresAt().time > System.currentTimeMillis() + 300L * 86_400_000)
        synchronized(backend.server.store) {
            assertFalse(backend.server.store.refreshTokens.containsKey(old.refreshToken))
            assertEquals(user("dave").id, backend.server.store.userForToken(SharedPrefHelper.getToken())!!.id)
        }
        awaitOwnProfile(main, "dave")
    }

    /** Taps the Profile tab and waits for the header to name [username] (followed by a space for the badge). */
    private fun awaitOwnProfile(main: MainActivity, username: String) {
        tapTab(main.findViewById(R.id.bnvMain), R.id.miProfile)
        awaitText(main, "$username ")
    }

    /** In Settings: scrolls its list to the end, where [text] is, and taps that row. */
    private fun tapSetting(main: MainActivity, text: String) {
        awaitThat { main.findViewById<RecyclerView>(R.id.rvSetting)?.isShown == true }
        main.findViewById<RecyclerView>(R.id.rvSetting).run { scrollToPosition(adapter!!.itemCount - 1) }
        settle()
        tap(main, text)
    }
}
