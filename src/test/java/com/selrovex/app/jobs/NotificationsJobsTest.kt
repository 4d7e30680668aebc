package com.selrovex.app.jobs

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.NotificationsFragment
import com.selrovex.app.view.PostListFragment
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.adapter.NotificationsAdapter
import com.selrovex.app.view.fragment.DataItem
import com.selrovex.app.viewmodel.MainActivityViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.app.viewmodel.setting.NotificationsForPushViewModel
import com.selrovex.core.api.AdminNotification
import com.selrovex.core.api.Follow
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.service.FirebaseNotificationOpenedHandlerService
import com.selrovex.core.type.ApiResponseStatus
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
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class NotificationsJobsTest {
    @get:Rule
    val backend = Backend()

    private fun logIn(username: String, password: String) =
        LoginViewModel().run { this.username = username; this.password = password; login(); apiResponse.await() }

    private fun startApp(): ActivityController<MainActivity> {
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        return Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun user(name: String) = backend.server.store.users.values.first { it.username == name }

    private fun MainActivity.shown() = supportFragmentManager.fragments.last { it.isAdded && !it.isHidden }

    @Test
    fun notificationsAreGroupedAndAFollowRequestIsAcceptedFromItsRow() {
        logIn("carol", "carolsecret1")
        val activity = startApp().get()
        activity.findViewById<BottomNavigationView>(R.id.bnvMain).selectedItemId = R.id.miNotifications
        awaitThat { activity.supportFragmentManager.fragments.any { it is NotificationsFragment && it.items.isNotEmpty() } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<NotificationsFragment>().single()
        val adapter = activity.findViewById<RecyclerView>(R.id.rvNotifications).adapter as NotificationsAdapter
        awaitThat { adapter.followRequest != null }

        assertEquals(1, adapter.followRequest!!.count)
        val headers = fragment.items.filterIsInstance<DataItem.Header>().map { it.text }
        assertEquals(listOf(activity.getString(R.string.today), activity.getString(R.string.this_week)), headers)
        assertTrue(fragment.items.first() is DataItem.Header)

        val request = fragment.items.filterIsInstance<DataItem.NotificationItem>().map { it.notification }
            .first { (it.notifiable as? Follow)?.let { f -> !f.isAccepted && f.follower.username == "bob" } == true }
        fragment.NotificationItemHandler().acceptOrRejectFollowRequest(request, true)
        awaitThat { backend.server.store.followOf(user("bob").id, user("carol").id)!!.accepted }
        awaitThat { adapter.followRequest!!.count == 0 }

        // each row opens its target: a follow opens the follower's profile, an admin notice its post
        fragment.NotificationItemHandler().showNotificationTarget(request)
        awaitThat { activity.shown() is ProfileFragment }
        val notice = fragment.items.filterIsInstance<DataItem.NotificationItem>().map { it.notification }
            .first { (it.notifiable as? AdminNotification)?.post != null }
        fragment.NotificationItemHandler().showNotificationTarget(notice)
        awaitThat { (activity.shown() as? PostListFragment)?.postId == (notice.notifiable as AdminNotification).post!!.id }
    }

    @Test
    fun aPushCountsOnTheBadgeAndItsTapOpensThePost() {
        logIn("alice", "secret123")
        val controller = startApp()
        val activity = controller.get()
        val postId = backend.server.store.posts.values.first { it.title == "Morning Light" }.id
        val push = RemoteMessage(Bundle().apply {
            putString("type", "LIKE"); putString("data", postId.toString()); putString("gcm.n.e", "1"); putString("gcm.n.body", "bob liked your post")
        })
        val service = Robolectric.buildService(FirebaseNotificationOpenedHandlerService::class.java).create().get()
        service.onMessageReceived(push)
        service.onMessageReceived(push)
        awaitThat { activity.findViewById<BottomNavigationView>(R.id.bnvMain).getBadge(R.id.miNotifications)?.number == 2 }

        val shown = shadowOf(activity.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("bob liked your post", shown.extras.getCharSequence(android.app.Notification.EXTRA_TEXT).toString())
        controller.newIntent(shadowOf(shown.contentIntent).savedIntent)
        awaitThat { (activity.shown() as? PostListFragment)?.postId == postId }

        // a push that names no known type is dropped
        service.onMessageReceived(RemoteMessage(Bundle().apply { putString("type", "UNKNOWN"); putString("data", "1") }))
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(2, activity.findViewById<BottomNavigationView>(R.id.bnvMain).getBadge(R.id.miNotifications)!!.number)
    }

    @Test
    fun withoutGoogleServersNoPushTokenIsRegisteredButAGivenOneIs() {
        logIn("dave", "davesecret1")
        startApp()
        val token: Task<String> = FirebaseMessaging.getInstance().token
        awaitThat { token.isComplete }
        assertFalse(token.isSuccessful)
        assertNull(user("dave").playerId)

        MainActivityViewModel().updatePushNotificationPlayerId("device-token-1")
        awaitThat { user("dave").playerId == "device-token-1" }
    }

    @Test
    fun pushSettingsSwitchesAreSavedOnTheServer() {
        logIn("bob", "bobsecret1")
        val vm = NotificationsForPushViewModel()
        vm.getDisabledNotificationsForPush()
        val kinds = vm.notificationsForPush.await()
        assertTrue(kinds.all { it.isEnabled })

        vm.changeDisabledNotificationForPushState(kinds[0].notification)
        vm.updateNotificationForPush()
        assertEquals(ApiResponseStatus.SUCCESS, vm.apiResponse.await().status)

        val reopened = NotificationsForPushViewModel()
        reopened.getDisabledNotificationsForPush()
        assertEquals(listOf(kinds[0].notification), reopened.notificationsForPush.await().filter { !it.isEnabled }.map { it.notification })
    }
}
