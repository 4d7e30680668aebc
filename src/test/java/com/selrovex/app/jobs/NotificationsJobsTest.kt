package com.selrovex.app.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.platform.app.InstrumentationRegistry
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.NotificationsFragment
import com.selrovex.app.view.PostListFragment
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.setting.NotificationsSettingFragment
import com.selrovex.app.view.userFollow.FollowRequestFragment
import com.selrovex.core.service.FirebaseNotificationOpenedHandlerService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The notifications tab, push messages and their taps, push settings. */
@RunWith(RobolectricTestRunner::class)
class NotificationsJobsTest {
    @get:Rule
    val backend = Backend()

    private val store get() = backend.server.store
    private fun user(name: String) = store.users.values.first { it.username == name }
    private fun nav(activity: Activity) = activity.findViewById<BottomNavigationView>(R.id.bnvMain)

    /** The shown row of the list [listId] whose texts include [part], scrolled into view. */
    private fun row(activity: Activity, listId: Int, part: String): View {
        val list = activity.findViewById<RecyclerView>(listId)
        awaitThat { list.adapter!!.itemCount > 0 }
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i); settle(100)
            list.layoutManager!!.findViewByPosition(i)?.takeIf { texts(it).any { t -> part in t } }?.let { return it }
        }
        throw AssertionError("no row with \"$part\": ${texts(list)}")
    }

    /** All the texts of the list [listId], top to bottom, scrolled through. */
    private fun allTexts(activity: Activity, listId: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(listId)
        return (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i); settle(100)
            texts(list.layoutManager!!.findViewByPosition(i))
        }
    }

    /** The notification the app shows now, and a finger on it: its intent reaches the running MainActivity. */
    private fun tapShownNotification(activity: MainActivity): Intent {
        val shown = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        shown.contentIntent.send()
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component!!.className)
        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, intent)
        settle()
        return intent
    }

    @Test
    fun notificationsAreGroupedByAgeAndEachRowAnswersOrOpensItsTarget() {
        store.toggleFollow(user("dave"), user("carol"))
        val activity = launchMainAs(backend, "carol", "carolsecret1")
        tapTab(nav(activity), R.id.miNotifications)
        // The follow-requests header counts the two waiting requests; the rows below are grouped by age.
        awaitThat { activity.findViewById<View>(R.id.textView_count)?.isShown == true }
        awaitText(activity, "2")
        var shownTexts = emptyList<String>()
        awaitThat { allTexts(activity, R.id.rvNotifications).also { shownTexts = it }.contains("This week") }
        assertEquals(listOf("Today", "This week"), shownTexts.filter { it in listOf("Today", "Yesterday", "This week", "This month", "Earlier") })
        assertTrue(shownTexts.indexOf("This week") < shownTexts.indexOfFirst { it.startsWith("alice Welcome!") })
        // Its tap opens the follow requests.
        activity.findViewById<RecyclerView>(R.id.rvNotifications).scrollToPosition(0); settle()
        tapId(activity, R.id.textView_count)
        awaitThat { shown(activity) is FollowRequestFragment }
        activity.onBackPressed(); settle()

        tapId(activity, R.id.buttonAccept, row(activity, R.id.rvNotifications, "bob\nrequested"))
        awaitThat { store.followOf(user("bob").id, user("carol").id)!!.accepted }
        tapId(activity, R.id.buttonReject, row(activity, R.id.rvNotifications, "dave\nrequested"))
        awaitThat { store.followOf(user("dave").id, user("carol").id) == null }
        settle()
        assertFalse(screenTexts(activity).contains(activity.getString(R.string.label_accept)))
        assertTrue(activity.findViewById<View>(R.id.textView_count)?.isShown != true)

        // Each row opens its target: the follower's profile, the notice's post, the notice's web link.
        click(row(activity, R.id.rvNotifications, "bob "))
        awaitThat { (shown(activity) as? ProfileFragment)?.profileInfo?.user?.username == "bob" }
        activity.onBackPressed(); settle()
        click(row(activity, R.id.rvNotifications, "Welcome!"))
        val morning = store.posts.values.first { it.title == "Morning Light" }.id
        awaitThat { (shown(activity) as? PostListFragment)?.postId == morning }
        activity.onBackPressed(); settle()
        click(row(activity, R.id.rvNotifications, "News"))
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals(backend.server.baseUrl.substringBefore("/api") + "/web/news", browser.dataString)
    }

    @Test
    fun aPushRaisesTheBadgeShowsANotificationAndItsTapOpensWhatItNames() {
        val activity = launchMainAs(backend, "alice", "secret123")
        val service = Robolectric.buildService(FirebaseNotificationOpenedHandlerService::class.java).create().get()
        fun push(type: String, data: String, body: String) = service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", type); putString("data", data); putString("gcm.n.e", "1"); putString("gcm.n.body", body)
        }))
        val morning = store.posts.values.first { it.title == "Morning Light" }.id
        push("LIKE", morning.toString(), "bob liked your post")
        push("UNKNOWN", "1", "dropped")
        settle()
        assertEquals(1, nav(activity).getBadge(R.id.miNotifications)?.number)
        val shown = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("bob liked your post", shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        tapShownNotification(activity)
        awaitThat { (shown(activity) as? PostListFragment)?.postId == morning }

        push("FOLLOW", user("bob").id.toString(), "bob started following you")
        assertEquals(2, nav(activity).getBadge(R.id.miNotifications)?.number)
        tapShownNotification(activity)
        awaitThat { (shown(activity) as? ProfileFragment)?.profileInfo?.user?.username == "bob" }

        push("ADMIN", "", "News from the team")
        tapShownNotification(activity)
        awaitThat { shown(activity) is NotificationsFragment }
        // Opening the list clears the badge.
        awaitThat { nav(activity).getBadge(R.id.miNotifications)?.isVisible != true }
    }

    @Test
    fun thePushTokenIsRegisteredWhenFirebaseHasOneAndSkippedWhenItsRequestFails() {
        // Without Google's servers the token request fails: nothing is sent.
        launchMainAs(backend, "dave", "davesecret1")
        val request = FirebaseMessaging.getInstance().token
        awaitThat { request.isComplete }
        assertFalse(request.isSuccessful)
        settle()
        assertNull(user("dave").playerId)

        // A token Firebase got earlier, kept in its own store, is handed out and registered on the next start.
        val app = RuntimeEnvironment.getApplication()
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val sender = FirebaseApp.getInstance().options.gcmSenderId!!
        val firebaseStore = FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.get(null)
        fun call(method: String, vararg args: String) = firebaseStore.javaClass.declaredMethods.first { it.name == method }
            .apply { isAccessible = true }.invoke(firebaseStore, *args)
        call("saveToken", "", sender, "device-token-1", version)
        try {
            launchMain(backend)
            awaitThat { user("dave").playerId == "device-token-1" }
        } finally {
            call("deleteToken", "", sender)
        }
    }

    @Test
    fun pushSettingsSwitchesAreSavedOnTheServerAndShownOnReopening() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        tapTab(nav(activity), R.id.miProfile)
        awaitThat { (shown(activity) as? ProfileFragment)?.profileInfo?.user?.id != 0L }
        shadowOf(activity).clickMenuItem(R.id.miSetting)
        settle()
        tap(activity, activity.getString(R.string.notifications_for_push))
        awaitThat { shown(activity) is NotificationsSettingFragment }
        val first = row(activity, R.id.rv_notifications, "")
        val title = texts(first).first()
        val switch = views(first).first { it is androidx.appcompat.widget.SwitchCompat } as androidx.appcompat.widget.SwitchCompat
        awaitThat { switch.isChecked }
        click(switch)
        awaitThat { store.pushDisabled["u:${user("bob").id}"]?.size == 1 }

        activity.onBackPressed(); settle()
        tap(activity, activity.getString(R.string.notifications_for_push))
        awaitThat { shown(activity) is NotificationsSettingFragment }
        val again = row(activity, R.id.rv_notifications, title)
        awaitThat { !(views(again).first { it is androidx.appcompat.widget.SwitchCompat } as androidx.appcompat.widget.SwitchCompat).isChecked }
    }

    private fun click(view: View) {
        view.performClick()
        settle(200)
    }
}
