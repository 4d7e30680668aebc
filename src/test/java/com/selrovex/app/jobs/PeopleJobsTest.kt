package com.selrovex.app.jobs

import android.Manifest
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.UsersFragment
import com.selrovex.app.view.dialog.LoginDialog
import com.selrovex.app.viewmodel.ProfileViewModel
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.api.ProfileInfo
import com.selrovex.core.api.User
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.type.UsersListButtonType
import com.selrovex.core.type.UsersViewType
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
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class PeopleJobsTest {
    @get:Rule
    val backend = Backend()

    private fun login(username: String, password: String) = LoginViewModel().run {
        this.username = username; this.password = password
        login(); assertEquals(ApiResponseStatus.SUCCESS, apiResponse.await().status)
    }

    private fun profile(idOrUsername: String): ProfileInfo = ProfileViewModel().run {
        loadData(idOrUsername); profileInfo.await()
    }

    /** The users one page of [url] lists (API 21), as UsersFragment loads them. */
    private fun users(url: String): List<User> = UsersViewModel().run {
        this.url = url; loadUsers(); users.await()
    }

    private fun startApp(): MainActivity {
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        val app = RuntimeEnvironment.getApplication()
        return Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
    }

    private fun MainActivity.selectTab(id: Int) { findViewById<BottomNavigationView>(R.id.bnvMain).selectedItemId = id }

    private inline fun <reified T> MainActivity.shown(): T =
        supportFragmentManager.fragments.filterIsInstance<T>().last { (it as androidx.fragment.app.Fragment).isVisible }

    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString().trim())
        else -> emptyList()
    }

    private fun MainActivity.screen() = texts(window.decorView)

    /** Taps the shown row whose text is [text], as a finger would (the nearest clickable view). */
    private fun MainActivity.tap(text: String) {
        // A row below the fold is scrolled to first.
        try { awaitThat { screen().contains(text) || false.also { lists(window.decorView).forEach { it.scrollBy(0, it.height / 2) } } } } catch (e: IllegalStateException) { throw AssertionError("no \"$text\" on ${screen()}") }
        var v: View = find(window.decorView) { it is TextView && it.isShown && it.text.toString().trim() == text }!!
        while (!v.isClickable) v = v.parent as View
        v.performClick()
    }

    private fun lists(view: View): List<RecyclerView> = when {
        !view.isShown -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { lists(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun find(view: View, match: (View) -> Boolean): View? = when {
        match(view) -> view
        view is ViewGroup -> (0 until view.childCount).asSequence().mapNotNull { find(view.getChildAt(it), match) }.firstOrNull()
        else -> null
    }

    private fun MainActivity.openSettings() {
        selectTab(R.id.miProfile)
        awaitThat { shown<ProfileFragment>().profileInfo.user.id != 0L }
        shadowOf(this).clickMenuItem(R.id.miSetting)
    }

    @Test
    fun profileTabShowsOwnProfileAndAGuestGetsTheLoginDialog() {
        val guest = startApp()
        guest.selectTab(R.id.miProfile)
        assertTrue(ShadowDialog.getLatestDialog() is LoginDialog)
        assertNotEquals(R.id.miProfile, guest.findViewById<BottomNavigationView>(R.id.bnvMain).selectedItemId)

        login("alice", "secret123")
        val app = startApp()
        app.selectTab(R.id.miProfile)
        awaitThat { app.shown<ProfileFragment>().items.size == 3 }
        val screen = app.screen()
        assertTrue(screen.toString(), screen.containsAll(listOf("alice", "Indie songwriter. New single out now!", "Latest")))
    }

    @Test
    fun anotherUsersProfileShowsPostsOnlyWhenTheViewerMayInteract() {
        login("bob", "bobsecret1")
        val app = startApp()
        app.pushFragment(ProfileFragment.newInstance("dave"))
        awaitThat { app.shown<ProfileFragment>().items.size == 3 }
        assertTrue(app.screen().contains("Live sessions, tour diaries and a studio podcast."))

        app.pushFragment(ProfileFragment.newInstance("carol"))
        val carol = app.shown<ProfileFragment>()
        awaitThat { carol.profileInfo.user.username == "carol" }
        awaitThat { app.screen().contains("Quiet songs for quiet rooms.") }
        assertFalse(carol.profileInfo.user.canInteract)
        assertTrue(carol.profileInfo.highlightedPosts.isEmpty())
        assertTrue(carol.items.isEmpty())
    }

    @Test
    fun aPrivateAccountAnswersFollowRequestsAndListsFollowers() {
        login("dave", "davesecret1")
        val dave = ProfileViewModel().apply { loadData("carol") }
        val carol = dave.profileInfo.await()
        dave.followUnfollow(carol.user)
        assertEquals(FollowStatus.REQUESTED, dave.profileInfo.await { it.user.followStatus != FollowStatus.LOADING }.user.followStatus)

        login("carol", "carolsecret1")
        val followersUrl = "follow/followers/user/${carol.user.id}"
        val vm = UsersViewModel().apply { url = followersUrl; loadUsers() }
        assertEquals(listOf("alice"), vm.users.await().map { it.username })
        assertEquals(2, vm.followRequest.await().count)
        assertEquals(listOf("alice"), users("follow/following/user/${carol.user.id}").map { it.username })

        val requests = UsersViewModel().apply { fetchFollowRequests() }
        val pending = requests.users.await()
        assertEquals(setOf("bob", "dave"), pending.map { it.username }.toSet())
        requests.followRequestAcceptOrReject(pending.first { it.username == "bob" }.id, true)
        assertTrue(requests.followRequestAcceptOrReject.await { it })
        requests.followRequestAcceptOrReject(pending.first { it.username == "dave" }.id, false)
        assertFalse(requests.followRequestAcceptOrReject.await { !it })

        assertEquals(setOf("alice", "bob"), users(followersUrl).map { it.username }.toSet())
        assertTrue(UsersViewModel().run { fetchFollowRequests(); users.await() }.isEmpty())
    }

    @Test
    fun followAndUnfollowFromAUserRowAndAGuestIsAskedToLogIn() {
        val guest = UsersViewModel()
        guest.followUnfollow(User(id = 1))
        assertEquals(ApiResponseStatus.NEED_LOGIN, guest.apiResponseMessage.await().status)

        login("bob", "bobsecret1")
        val row = users("promotions/promoted-users").first { it.username == "alice" }
        assertEquals(FollowStatus.FOLLOWING, row.followStatus)
        val vm = UsersViewModel()
        vm.followUnfollow(row)
        val unfollowed = vm.updatedUser.await { it !== row }
        assertEquals(FollowStatus.NOT_FOLLOWING, unfollowed.followStatus)
        assertEquals(FollowStatus.NOT_FOLLOWING, profile("alice").user.followStatus)
        vm.followUnfollow(unfollowed)
        assertEquals(FollowStatus.FOLLOWING, vm.updatedUser.await { it !== unfollowed }.followStatus)
    }

    @Test
    fun bulkFollowFromPromotedUsersSendsTheSelectionAndCloses() {
        login("carol", "carolsecret1")
        val app = startApp()
        app.pushFragment(UsersFragment.newInstance("promotions/promoted-users", UsersListButtonType.FOLLOW_UNFOLLOW, UsersViewType.CIRCLE_WITH_FINISH))
        val list = app.shown<UsersFragment>()
        // Finishing with nothing chosen is refused by the server and keeps the screen.
        app.tap(app.getString(R.string.label_done))
        assertEquals(ApiResponseStatus.ERROR, list.vm.apiResponseMessageForBulkFollowUnfollow.await().status)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(list.isVisible)

        // A circle's picture is what takes the tap.
        for (name in listOf("bob", "dave")) {
            awaitThat { app.screen().contains(name) }
            (find(app.window.decorView) { it.id == R.id.tvUsername && (it as TextView).text == name }!!.parent as ViewGroup).getChildAt(0).performClick()
        }
        assertEquals(listOf("bob", "dave"), list.selectedUsers.map { it.username })
        app.tap(app.getString(R.string.label_done))
        awaitThat { !list.isAdded }
        assertEquals(FollowStatus.FOLLOWING, profile("bob").user.followStatus)
        assertEquals(FollowStatus.FOLLOWING, profile("dave").user.followStatus)
        assertEquals(FollowStatus.FOLLOWING, profile("alice").user.followStatus)
    }

    @Test
    fun blockFromAProfileAndUnblockFromTheBlockedList() {
        login("bob", "bobsecret1")
        val vm = ProfileViewModel().apply { loadData("dave") }
        vm.profileInfo.await()
        vm.blockUnblock()
        val blocked = vm.profileInfo.await { it.user.followStatus == FollowStatus.NOT_FOLLOWING }.user
        assertTrue(blocked.isBlocked)
        assertTrue(profile("dave").user.isBlocked)

        val row = users("blocks/blocked-list").single()
        assertEquals("dave", row.username)
        val list = UsersViewModel()
        list.blockUnblock(row)
        assertFalse(list.updatedUser.await { !it.isBlocked && it !== row }.isBlocked)
        assertTrue(users("blocks/blocked-list").isEmpty())
        assertFalse(profile("dave").user.isBlocked)
    }

    @Test
    fun likersAndListenersOfAPost() {
        login("carol", "carolsecret1")
        val morning = profile("alice").highlightedPosts.single().post
        assertEquals(setOf("bob", "dave"), users("likes/post/${morning.id}").map { it.username }.toSet())
        assertEquals(setOf("alice", "bob", "dave"), users("posts/listeners-or-viewers/${morning.id}").map { it.username }.toSet())
    }

    @Test
    fun contactsWhoUseTheAppAreListedFromThePhoneBook() {
        // 150 entries, so the numbers go in two batches; three belong to seeded users, written as people write them.
        PhoneBook.entries = (1..147).map { "Stranger $it" to "0935 ${1000000 + it}" } +
            listOf("Alice" to "0912-000 0001", "Carol" to "+98 912 000 0003", "Dave" to "0912 000-0004")
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        login("bob", "bobsecret1")
        val app = startApp()
        app.openSettings()
        app.tap(app.getString(R.string.contacts))
        awaitThat { app.screen().containsAll(listOf("alice", "carol", "dave")) }

        // A short phone book: every number is checked.
        PhoneBook.entries = listOf("Alice" to "09120000001", "Dave" to "09120000004")
        val vm = UsersViewModel().apply { getRegisteredContacts(RuntimeEnvironment.getApplication().contentResolver) }
        assertEquals(setOf("alice", "dave"), vm.users.await().map { it.username }.toSet())
    }

    @Test
    fun inviteFriendsOpensTheShareChooserWithTheInviteText() {
        login("bob", "bobsecret1")
        val app = startApp()
        app.openSettings()
        app.tap(app.getString(R.string.invite_friends))
        val chooser = shadowOf(app).nextStartedActivity ?: shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://api.app.example/api/", share.getStringExtra(Intent.EXTRA_TEXT))
    }
}

/** The phone book a device's contacts provider serves: contacts with a name and one number each. */
class PhoneBook : ContentProvider() {
    companion object { var entries: List<Pair<String, String>> = emptyList() }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
        if (uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI) {
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf(entries[args!![0].toInt()].second)) }
        } else {
            MatrixCursor(arrayOf(ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER)).apply {
                entries.forEachIndexed { i, (name, _) -> addRow(arrayOf(i.toString(), name, 1)) }
            }
        }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
}
