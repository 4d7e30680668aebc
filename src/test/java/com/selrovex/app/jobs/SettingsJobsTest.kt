package com.selrovex.app.jobs

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.view.CashOutFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.setting.SettingRootFragment
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.app.viewmodel.setting.AccountVerificationRequestViewModel
import com.selrovex.app.viewmodel.setting.BugReportViewModel
import com.selrovex.app.viewmodel.setting.ChangePasswordViewModel
import com.selrovex.app.viewmodel.setting.ChangePrivacyStatusViewModel
import com.selrovex.app.viewmodel.setting.ContactUsViewModel
import com.selrovex.app.viewmodel.setting.EditProfileSelectAvatarViewModel
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SharedPrefHelper
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.Media

/** Issue 15: the settings screen and the account settings behind it (J37–J41, J44, J45). */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val backend = Backend()

    @get:Rule
    val files = TemporaryFolder()

    private fun logIn(username: String, password: String) = LoginViewModel().run {
        this.username = username; this.password = password
        login(); apiResponse.await()
    }

    private fun image(name: String): String = File(files.root, name).apply { writeBytes(Media.png(16, 16, 7)) }.path

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }

    private fun serverKept(kind: String) = synchronized(backend.server.store) { backend.server.store.reports.filter { it.kind == kind } }

    private fun assertValidationError(response: ApiResponse<*>) {
        assertEquals(ApiResponseStatus.ERROR, response.status)
        assertEquals("The description field is required.", ApiHelper.getFirstApiError(response))
    }

    @Test
    fun settingsShowsItsRowsAndTheEarningsInsight() {
        logIn("alice", "secret123")
        SharedPrefHelper.setAskedForUserLocale(true)
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = SettingRootFragment.newInstance()
        main.pushFragment(settings)

        awaitThat { settings.view?.findViewById<View>(R.id.btnCashOut)?.isShown == true }
        val shown = texts(settings.requireView())
        listOf(R.string.change_password, R.string.privacy_setting)
            .forEach { assertTrue(shown.toString(), shown.contains(main.getString(it))) }
        // alice has three plays waiting, paid at the stand-in's rate, and an IBAN: she can cash out.
        val info = settings.vm.settingInfo.value!!
        assertEquals(3L, info.totalPagePlaysCount)
        assertTrue(shown.contains(info.totalPagePlaysCount.toString()))
        assertTrue(shown.any { it.contains(info.totalAmount.toString()) })
        val cashOut = settings.requireView().findViewById<View>(R.id.btnCashOut)
        assertTrue(cashOut.isEnabled)

        cashOut.performClick()
        awaitThat { main.supportFragmentManager.fragments.any { it is CashOutFragment && it.isResumed } }
        main.onBackPressed()
        val rows = settings.requireView().findViewById<RecyclerView>(R.id.rvSetting)
        awaitThat { settings.isResumed }
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        awaitThat { texts(rows).contains(main.getString(R.string.logout)) }
        listOf(R.string.language, R.string.bug_report, R.string.contact_us).forEach { assertTrue(texts(rows).contains(main.getString(it))) }
    }

    @Test
    fun editProfileSavesTheFieldsAndChangesOrDeletesTheAvatar() {
        logIn("bob", "bobsecret1")
        val vm = EditProfileSelectAvatarViewModel()
        vm.getPersonalProfileInfo()
        val bob = vm.user.await()
        assertEquals("bob", bob.username)

        bob.name = "Bob Builder"; bob.bio = "Builds things"; bob.contactEmail = "bob@example.com"
        vm.changeGender(true)
        vm.avatar = image("avatar.png")
        vm.updateProfile()
        val saved = vm.apiResponse.await().data!!
        assertEquals("Bob Builder", saved.name)
        assertEquals("Builds things", saved.bio)
        assertEquals("bob@example.com", saved.contactEmail)
        assertTrue(saved.gender)
        assertTrue(saved.avatar, saved.avatar.contains("/files/avatar-"))

        vm.deleteAvatar = true
        vm.updateProfile()
        awaitThat { vm.apiResponse.value?.data?.avatar == "" }
        EditProfileSelectAvatarViewModel().run {
            getPersonalProfileInfo()
            assertEquals("Bob Builder", user.await().name)
            assertEquals("", user.value!!.avatar)
        }
    }

    @Test
    fun changePasswordNeedsTheOldOneAndTheNewOneLogsIn() {
        logIn("carol", "carolsecret1")
        fun change(old: String) = ChangePasswordViewModel().run {
            oldPassword = old; password = "carolnew123"; confirmPassword = "carolnew123"
            changePassword(); apiResponse.await()
        }
        val wrong = change("not-her-password")
        assertEquals(ApiResponseStatus.ERROR, wrong.status)
        assertEquals("The current password is incorrect.", ApiHelper.getFirstApiError(wrong))

        assertEquals(ApiResponseStatus.SUCCESS, change("carolsecret1").status)
        assertEquals(ApiResponseStatus.ERROR, logIn("carol", "carolsecret1").status)
        assertEquals(ApiResponseStatus.SUCCESS, logIn("carol", "carolnew123").status)
    }

    @Test
    fun thePrivacySwitchShowsAndChangesTheServersState() {
        logIn("alice", "secret123")
        val vm = ChangePrivacyStatusViewModel()
        vm.getPersonalProfileInfo()
        assertFalse(vm.isPrivate.await())

        vm.isPrivate.value = true
        vm.changePrivacyStatus()
        assertEquals(ApiResponseStatus.SUCCESS, vm.apiResponse.await().status)
        ChangePrivacyStatusViewModel().run {
            getPersonalProfileInfo()
            assertTrue(isPrivate.await())
        }
    }

    @Test
    fun aVerificationRequestSendsTheIdCard() {
        logIn("bob", "bobsecret1")
        fun request(path: String) = AccountVerificationRequestViewModel().run {
            idCardPath = path; description = "My ID card"
            updateProfile(); apiResponse.await()
        }
        assertEquals(ApiResponseStatus.SUCCESS, request(image("card.png")).status)
        val kept = serverKept("verification").single()
        assertEquals("My ID card", kept.fields["description"])
        assertNotEquals(null, backend.server.store.files[kept.fields["file"]])
    }

    @Test
    fun aBugReportIsKeptAndAnEmptyOneRefused() {
        assertValidationError(BugReportViewModel().run { reportBug(); apiResponse.await() })
        val sent = BugReportViewModel().run { description = "The player stops"; reportBug(); apiResponse.await() }
        assertEquals(ApiResponseStatus.SUCCESS, sent.status)
        val kept = serverKept("bug").single()
        assertEquals("The player stops", kept.fields["description"])
        assertEquals("20", kept.fields["version"])
        assertTrue(kept.fields["os"]!!.startsWith("android "))
    }

    @Test
    fun contactUsIsKeptAndAnEmptyDescriptionRefused() {
        assertValidationError(ContactUsViewModel().run { email = "me@example.com"; contactUs(); apiResponse.await() })
        val sent = ContactUsViewModel().run { email = "me@example.com"; description = "Hello there"; contactUs(); apiResponse.await() }
        assertEquals(ApiResponseStatus.SUCCESS, sent.status)
        assertEquals(mapOf("email" to "me@example.com", "description" to "Hello there"), serverKept("contact").single().fields)
    }
}
