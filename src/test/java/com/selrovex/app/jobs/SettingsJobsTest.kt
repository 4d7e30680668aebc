package com.selrovex.app.jobs

import android.Manifest
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.CashOutFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.loginregister.LoginRegisterActivity
import com.selrovex.app.view.setting.EditProfileFragment
import com.selrovex.app.view.setting.SettingRootFragment
import com.selrovex.core.util.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import stubserver.Media

/** The settings screen and the account settings behind it. */
@RunWith(RobolectricTestRunner::class)
class SettingsJobsTest {
    @get:Rule
    val backend = Backend()

    private val store get() = backend.server.store
    private fun user(name: String) = store.users.values.first { it.username == name }
    private fun kept(kind: String) = synchronized(store) { store.reports.filter { it.kind == kind } }

    /** The own profile tab, then its toolbar's settings item. */
    private fun openSettings(activity: MainActivity) {
        tapTab(activity.findViewById(R.id.bnvMain), R.id.miProfile)
        awaitThat { (shown(activity) as? ProfileFragment)?.profileInfo?.user?.id != 0L }
        shadowOf(activity).clickMenuItem(R.id.miSetting)
        awaitThat { shown(activity) is SettingRootFragment }
        settle()
    }

    /** Scrolls the settings list to the row [text] and taps it. */
    private fun tapRow(activity: Activity, text: String) {
        val list = activity.findViewById<RecyclerView>(R.id.rvSetting)
        for (i in 0 until list.adapter!!.itemCount) {
            if (screenTexts(activity).contains(text)) break
            list.scrollToPosition(i); settle(50)
        }
        tap(activity, text)
        settle()
    }

    /** The text fields of the screen shown now, top to bottom. */
    private fun fields(activity: MainActivity) = views(shown(activity)!!.requireView()).filter { it is EditText && it.isShown }.map { it as EditText }

    private fun typeIn(field: EditText, text: String) { field.requestFocus(); field.setText(text); settle(50) }

    /** Taps the shown button that reads [text] (in a dialog first). */
    private fun tapButton(activity: Activity, text: String) {
        windows(activity).flatMap { views(it) }.first { it is Button && it.isShown && it.text.toString() == text }.performClick()
        settle()
    }

    /** The cropper the app started: it opens the picker, the user picks a picture of the gallery, its result goes back to the app. */
    private fun pickAndCrop(activity: MainActivity, name: String) {
        val picture = Uri.parse("content://gallery.test/pictures/$name")
        shadowOf(activity.contentResolver).registerInputStreamSupplier(picture) { Media.png(64, 48, 7).inputStream() }
        pickInCropper(activity, picture)
    }

    @Test
    fun settingsShowsItsRowsAndTheInsightWithPlaysAmountAndCashOut() {
        val activity = launchMainAs(backend, "alice", "secret123")
        openSettings(activity)
        // alice has three plays waiting, paid at the stand-in's rate, and an IBAN: she can cash out.
        awaitText(activity, activity.getString(R.string.label_insight))
        awaitText(activity, "3")
        awaitText(activity, "150")
        assertTrue(activity.findViewById<View>(R.id.btnCashOut).isEnabled)
        val list = activity.findViewById<RecyclerView>(R.id.rvSetting)
        val rows = mutableSetOf<String>()
        for (i in 0 until list.adapter!!.itemCount) { list.scrollToPosition(i); settle(50); rows += texts(list) }
        listOf(R.string.account, R.string.change_password, R.string.privacy_setting, R.string.notifications_for_push,
            R.string.account_verification_request, R.string.blocked_users, R.string.friends, R.string.invite_friends,
            R.string.contacts, R.string.other, R.string.language, R.string.bug_report, R.string.contact_us, R.string.logout)
            .forEach { assertTrue(rows.toString(), rows.contains(activity.getString(it))) }

        list.scrollToPosition(0); settle()
        tapId(activity, R.id.btnCashOut)
        awaitThat { shown(activity) is CashOutFragment }
        // The screen's info has arrived, so no answer of this test's server reaches the next test.
        awaitThat { activity.findViewById<TextView>(R.id.txt_profile_presenter)?.text.toString() == "alice" }
    }

    @Test
    fun editProfileSavesTheFieldsAndChangesThenDeletesTheAvatarAndTheProfileAndTabFollow() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        tapTab(activity.findViewById(R.id.bnvMain), R.id.miProfile)
        awaitText(activity, "Guitar, garage and good coffee.")
        val oldAvatar = user("bob").avatar
        tap(activity, activity.getString(R.string.edit_profile))
        awaitThat { shown(activity) is EditProfileFragment }
        awaitThat { fields(activity).getOrNull(1)?.text.toString() == "Bob Stone" }

        type(activity, R.id.textViewName, "Bob Builder")
        type(activity, R.id.textViewBio, "Builds things")
        typeIn(fields(activity)[5], "bob@garage.example")
        tap(activity, activity.getString(R.string.label_male))
        tapId(activity, R.id.ivAvatar, shown(activity)!!.requireView())
        tap(activity, activity.getString(R.string.change_avatar))
        pickAndCrop(activity, "11")
        tapButton(activity, activity.getString(R.string.label_save))

        awaitThat { shown(activity) is ProfileFragment }
        val bob = user("bob")
        assertEquals(listOf("Bob Builder", "Builds things", "bob@garage.example", true), listOf(bob.name, bob.bio, bob.contactEmail, bob.gender))
        assertNotEquals(oldAvatar, bob.avatar)
        // The profile shown again shows the saved values.
        awaitText(activity, "Builds things")
        // The tab's avatar is the new picture.
        assertTrue(SharedPrefHelper.getProfileAvatar(), SharedPrefHelper.getProfileAvatar().endsWith(bob.avatar))
        val tabIcon = { activity.findViewById<BottomNavigationView>(R.id.bnvMain).menu.findItem(R.id.miProfile).icon }
        awaitThat { tabIcon() is BitmapDrawable }
        val picture = tabIcon()

        tap(activity, activity.getString(R.string.edit_profile))
        awaitThat { (shown(activity) as? EditProfileFragment)?.let { fields(activity)[1].text.toString() } == "Bob Builder" }
        tapId(activity, R.id.ivAvatar, shown(activity)!!.requireView())
        tap(activity, activity.getString(R.string.delete_avatar))
        tapButton(activity, activity.getString(R.string.label_save))
        awaitThat { shown(activity) is ProfileFragment }
        assertEquals("", user("bob").avatar)
        assertEquals("", SharedPrefHelper.getProfileAvatar())
        assertNotSame(picture, tabIcon())
    }

    @Test
    fun changePasswordRefusesAWrongOldOneAndTheNewOneLogsIn() {
        val activity = launchMainAs(backend, "carol", "carolsecret1")
        openSettings(activity)
        tapRow(activity, activity.getString(R.string.change_password))
        val (old, new, again) = fields(activity)
        typeIn(old, "not-her-password"); typeIn(new, "carolnew123"); typeIn(again, "carolnew123")
        tapButton(activity, activity.getString(R.string.change_password))
        awaitToast("The current password is incorrect.")
        typeIn(old, "carolsecret1")
        tapButton(activity, activity.getString(R.string.change_password))
        awaitThat { shown(activity) is SettingRootFragment }
        assertTrue(store.checkPassword(user("carol"), "carolnew123"))

        // Logging out and in again: the old password is refused, the new one logs in.
        tapRow(activity, activity.getString(R.string.logout))
        tapButton(activity, activity.getString(R.string.exit))
        val login = Robolectric.buildActivity(LoginRegisterActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        settle()
        tapText(login, R.string.dialog_login_login)
        settle()
        type(login, R.id.tvLoginUsername, "carol")
        type(login, R.id.tvLoginPassword, "carolsecret1")
        tapId(login, R.id.login); settle(1000)
        assertFalse(SharedPrefHelper.isLoggedIn())
        type(login, R.id.tvLoginPassword, "carolnew123")
        tapId(login, R.id.login)
        awaitThat { SharedPrefHelper.isLoggedIn() }
        awaitThat { shadowOf(login).nextStartedActivity?.component?.className == MainActivity::class.java.name }
    }

    @Test
    fun thePrivacySwitchShowsAndChangesTheServersState() {
        val activity = launchMainAs(backend, "alice", "secret123")
        openSettings(activity)
        tapRow(activity, activity.getString(R.string.privacy_setting))
        val switch = activity.findViewById<SwitchCompat>(R.id.swPrivacy)
        awaitThat { switch.isShown }
        assertFalse(switch.isChecked)
        tapId(activity, R.id.swPrivacy)
        awaitThat { user("alice").isPrivate }
        awaitThat { shown(activity) is SettingRootFragment }

        tapRow(activity, activity.getString(R.string.privacy_setting))
        awaitThat { activity.findViewById<SwitchCompat>(R.id.swPrivacy)?.let { it.isShown && it.isChecked } == true }
    }

    // The screen shows the picked card itself (ImageView.setImageURI), which only Robolectric's native graphics decode.
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aVerificationRequestSendsTheIdCardImageAndADescription() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        openSettings(activity)
        tapRow(activity, activity.getString(R.string.account_verification_request))
        // The ID-card picture, known to a user (and a screen reader) by its description.
        views(shown(activity)!!.requireView()).first { it.contentDescription == activity.getString(R.string.setting_select_id_card_image) }.performClick()
        pickAndCrop(activity, "12")
        typeIn(fields(activity).single(), "My ID card")
        tapButton(activity, activity.getString(R.string.setting_send))
        awaitThat { kept("verification").isNotEmpty() }
        val request = kept("verification").single()
        assertEquals("My ID card", request.fields["description"])
        assertTrue(store.files.containsKey(request.fields["file"]))
        awaitThat { shown(activity) is SettingRootFragment }
    }

    @Test
    fun aBugReportIsKeptAndAnEmptyOneRefused() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        openSettings(activity)
        tapRow(activity, activity.getString(R.string.bug_report))
        tapButton(activity, activity.getString(R.string.setting_send))
        awaitToast("The description field is required.")
        assertTrue(kept("bug").isEmpty())

        typeIn(fields(activity).single(), "The player stops")
        tapButton(activity, activity.getString(R.string.setting_send))
        awaitThat { shown(activity) is SettingRootFragment }
        val report = kept("bug").single()
        assertEquals("The player stops", report.fields["description"])
        assertEquals("20", report.fields["version"])
        assertTrue(report.fields["os"]!!.startsWith("android "))
    }

    @Test
    fun contactUsIsKeptAndAnEmptyDescriptionRefused() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        openSettings(activity)
        tapRow(activity, activity.getString(R.string.contact_us))
        val (email, description) = fields(activity)
        typeIn(email, "me@example.com")
        tapButton(activity, activity.getString(R.string.send))
        awaitToast("The description field is required.")
        assertTrue(kept("contact").isEmpty())

        typeIn(description, "Hello there")
        tapButton(activity, activity.getString(R.string.send))
        awaitThat { shown(activity) is SettingRootFragment }
        assertEquals(mapOf("email" to "me@example.com", "description" to "Hello there"), kept("contact").single().fields)
    }
}
