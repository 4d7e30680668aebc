package com.selrovex.app.jobs

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Rect
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.dialog.LoginDialog
import com.selrovex.core.util.SharedPrefHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

    private val store get() = backend.server.store

    private fun MainActivity.tab(id: Int) = tapTab(findViewById<BottomNavigationView>(R.id.bnvMain), id)

    /** Scrolls the shown lists until [text] is on screen. */
    private fun reveal(app: Activity, text: String) {
        repeat(30) {
            settle(100)
            if (screenTexts(app).any { it.trim() == text }) return
            windows(app).flatMap { views(it) }.filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, it.height / 2) }
        }
        throw AssertionError("\"$text\" not shown; the screen shows: ${screenTexts(app)}")
    }

    /** The list row that shows [text]. */
    private fun row(app: Activity, text: String): View {
        var v = shownText(app, text)
        while (v.parent !is RecyclerView) v = v.parent as View
        return v
    }

    /** The topmost shown view that reads [text] (a username row reads "alice "), scrolled to. */
    private fun shownText(app: Activity, text: String): View {
        reveal(app, text)
        return windows(app).firstNotNullOf { w -> views(w).firstOrNull { it is TextView && it.isShown && it.text.toString().trim() == text } }
    }

    /** What the follow / block button of [user]'s row reads. */
    private fun button(app: Activity, user: String) = (views(row(app, user)).single { it.id == R.id.btnAction } as TextView).text.toString()

    /** Taps what reads [text], as a finger on it would, and lets the next screen load. */
    private fun open(app: Activity, text: String) {
        val shown = shownText(app, text)
        var v: View? = shown
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        (v ?: shown.parent as View).performClick() // a pager's tab takes the tap itself
        settle()
    }

    @Test
    fun profileOwnAndAnotherUsersAndAPrivateAccountShowsNoPosts() {
        val app = launchMainAs(backend, "bob", "bobsecret1")
        app.tab(R.id.miProfile)
        awaitText(app, "Guitar, garage and good coffee.")
        val own = screenTexts(app)
        assertTrue(own.toString(), own.containsAll(listOf("2", "Posts", "0", "Followers", "Following", "bob ", app.getString(R.string.edit_profile))))
        tapId(app, R.id.ivDetailedView)
        reveal(app, "bob : Recorded in one take #rock #garage")

        // Another user's profile, from a row of the users bob follows: highlights, posts as a list, contact actions.
        app.onBackPressed(); settle()
        tapId(app, R.id.tvFollowingCount); settle()
        open(app, "alice")
        awaitText(app, "Indie songwriter. New single out now!")
        assertTrue(screenTexts(app).containsAll(listOf("Latest", app.getString(R.string.following), "3", "Posts")))
        open(app, app.getString(R.string.label_contact))
        open(app, app.getString(R.string.email_address))
        val mail = shadowOf(app).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("booking@alice.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)?.toList())
        tapId(app, R.id.ivDetailedView)
        reveal(app, "alice : Late roads and neon. #indie #synth")

        // A private account bob does not follow (his request waits) shows no posts.
        app.onBackPressed(); settle()
        tapId(app, R.id.tvFollowersCount); settle()
        open(app, "carol")
        awaitText(app, "Quiet songs for quiet rooms.")
        val carol = screenTexts(app)
        assertTrue(carol.toString(), carol.containsAll(listOf(app.getString(R.string.requested), app.getString(R.string.follow_to_see_posts))))
        tapId(app, R.id.tvFollowersCount); settle() // nor do her followers open
        assertFalse(screenTexts(app).contains("alice "))
    }

    @Test
    fun aProfileWithNoPostsSaysSo() {
        store.createUser("erin", "09120000005", "erinsecret1")
        val app = launchMainAs(backend, "erin", "erinsecret1")
        app.tab(R.id.miProfile)
        awaitText(app, app.getString(R.string.no_any_post))
    }

    @Test
    fun followersAndFollowingAndAnsweringFollowRequests() {
        store.toggleFollow(store.userByName("dave")!!, store.userByName("carol")!!)
        val app = launchMainAs(backend, "carol", "carolsecret1")
        app.tab(R.id.miProfile)
        tapId(app, R.id.tvFollowersCount); settle()
        assertTrue(screenTexts(app).containsAll(listOf("1 Followers", "alice ", "Alice Rivera")))
        // The header row counts the requests waiting; it opens them.
        assertEquals("2", (shownText(app, "2") as TextView).text)
        tapId(app, R.id.textView_count); settle()
        assertTrue(screenTexts(app).containsAll(listOf(app.getString(R.string.follow_request), "bob", "dave")))
        tapId(app, R.id.button_accept, row(app, "dave")); settle()
        tapId(app, R.id.button_reject, row(app, "bob")); settle()
        assertFalse(screenTexts(app).any { it == "bob" || it == "dave" })
        val (bob, carol, dave) = listOf("bob", "carol", "dave").map { store.userByName(it)!!.id }
        assertTrue(store.follows(dave, carol))
        assertEquals(null, store.followOf(bob, carol))

        // Back on the Followers list, each follower is listed once.
        app.onBackPressed(); settle()
        val followers = views(app.window.decorView).single { it.id == R.id.rvUsers && it.getGlobalVisibleRect(Rect()) }
        assertEquals(listOf("alice ", "dave "), texts(followers).filter { it.endsWith(" ") }.sorted())
        open(app, "1 Following")
        assertTrue(screenTexts(app).contains("alice "))
    }

    @Test
    fun followAndUnfollowFromAPostARowAProfileAndBulkFollowPromotedUsers() {
        val (alice, bob, carol, dave) = listOf("alice", "bob", "carol", "dave").map { store.userByName(it)!!.id }
        val app = launchMainAs(backend, "dave", "davesecret1")
        val follow = app.getString(R.string.follow)
        val following = app.getString(R.string.following)

        // The home feed's suggested users.
        app.tab(R.id.miHome)
        tapId(app, R.id.btnAction, row(app, "bob")); settle()
        assertEquals(following, button(app, "bob"))
        assertTrue(store.follows(dave, bob))

        // A row of the users dave follows.
        app.tab(R.id.miProfile)
        tapId(app, R.id.tvFollowingCount); settle()
        tapId(app, R.id.btnAction, row(app, "alice")); settle()
        assertEquals(follow, button(app, "alice"))
        assertFalse(store.follows(dave, alice))

        // A private account's profile: the follow becomes a request.
        open(app, "alice")
        tapId(app, R.id.tvFollowersCount); settle()
        open(app, "carol")
        tap(app, follow); settle()
        awaitText(app, app.getString(R.string.requested))
        assertTrue(store.followOf(dave, carol)!!.accepted.not())

        // The promoted users: finishing with none chosen is refused and keeps the screen; then alice is chosen.
        app.tab(R.id.miHotlist)
        open(app, app.getString(R.string.label_see_all))
        val done = app.getString(R.string.label_done)
        tap(app, done); settle()
        assertEquals("The ids field is required.", lastToast())
        assertTrue(screenTexts(app).contains(done))
        tapId(app, R.id.ivAvatar, row(app, "alice"))
        tap(app, done); settle()
        assertEquals("Done.", lastToast())
        assertFalse(screenTexts(app).contains(done))
        assertTrue(store.follows(dave, alice))
    }

    @Test
    fun blockFromAProfileAndUnblockFromTheBlockedListInSettings() {
        val (bob, dave) = listOf("bob", "dave").map { store.userByName(it)!!.id }
        val app = launchMainAs(backend, "bob", "bobsecret1")
        app.tab(R.id.miProfile)
        tapId(app, R.id.tvFollowingCount); settle()
        open(app, "dave")
        awaitText(app, "Live sessions, tour diaries and a studio podcast.")
        shadowOf(app).clickMenuItem(R.id.miShowUserActions); settle()
        open(app, app.getString(R.string.block))
        assertTrue(store.hasBlocked(bob, dave))
        awaitText(app, app.getString(R.string.follow))
        shadowOf(app).clickMenuItem(R.id.miShowUserActions); settle()
        assertTrue(screenTexts(app).containsAll(listOf("dave", app.getString(R.string.unblock))))
        open(app, app.getString(R.string.cancel))

        app.tab(R.id.miProfile)
        shadowOf(app).clickMenuItem(R.id.miSetting); settle()
        open(app, app.getString(R.string.blocked_users))
        assertEquals(app.getString(R.string.unblock), button(app, "dave"))
        open(app, app.getString(R.string.unblock))
        awaitText(app, app.getString(R.string.block))
        assertFalse(store.hasBlocked(bob, dave))
    }

    @Test
    fun likersOfAPost() {
        val app = launchMainAs(backend, "carol", "carolsecret1")
        app.tab(R.id.miProfile)
        tapId(app, R.id.tvFollowingCount); settle()
        open(app, "alice")
        tapId(app, R.id.ivDetailedView)
        reveal(app, "alice : New single out now! #indie #morning")
        val morning = row(app, "alice : New single out now! #indie #morning")
        assertTrue(texts(morning).contains("2 likes"))
        tapId(app, R.id.tvLikesCount, morning); settle()
        assertTrue(screenTexts(app).containsAll(listOf("bob ", "Bob Stone", "dave ", "Dave Park")))
    }

    @Test
    fun contactsWhoUseTheAppAreListedFromThePhoneBookAndADeniedPermissionIsTold() {
        // 150 numbers, so they go in two batches; three belong to seeded users, written as people write them.
        PhoneBook.entries = (1..147).map { "Stranger $it" to "0935 ${1000000 + it}" } +
            listOf("Alice" to "0912-000 0001", "Carol" to "+98 912 000 0003", "Dave" to "0912 000-0004")
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        val app = launchMainAs(backend, "bob", "bobsecret1")
        app.tab(R.id.miProfile)
        shadowOf(app).clickMenuItem(R.id.miSetting); settle()

        // The user refuses the permission.
        open(app, app.getString(R.string.contacts))
        val asked = shadowOf(app).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), asked.requestedPermissions.toList())
        app.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED)); settle()
        assertEquals(app.getString(R.string.permission_is_required), lastToast())

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS)
        open(app, app.getString(R.string.contacts))
        for ((user, status) in listOf("alice" to R.string.following, "carol" to R.string.requested, "dave" to R.string.following))
            assertEquals(app.getString(status), button(app, user))

        // Turned, the screen still lists the contacts when pulled.
        val turned = turnMain()
        pullDown(shown(turned)!!.requireView().findViewById(R.id.refreshLayout))
        assertFalse(turned.getString(R.string.footer_retry) in screenTexts(turned))
        for ((user, status) in listOf("alice" to R.string.following, "carol" to R.string.requested, "dave" to R.string.following))
            assertEquals(turned.getString(status), button(turned, user))
    }

    @Test
    fun inviteFriendsOpensTheShareChooserWithTheInviteText() {
        val app = launchMainAs(backend, "bob", "bobsecret1")
        app.tab(R.id.miProfile)
        shadowOf(app).clickMenuItem(R.id.miSetting); settle()
        open(app, app.getString(R.string.invite_friends))
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("text/plain", share.type)
        assertEquals("https://api.app.example/api/", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aGuestIsAskedToLogInForTheProfileTabFollowingAndThePromotedUsers() {
        SharedPrefHelper.setAskedForUserLocale(true)
        val follows = store.follows.size
        val app = launchMain(backend)
        fun askedToLogIn() {
            assertTrue(ShadowDialog.getLatestDialog().let { it is LoginDialog && it.isShowing })
            open(app, app.getString(R.string.cancel))
        }
        app.tab(R.id.miProfile)
        askedToLogIn()
        open(app, app.getString(R.string.label_see_all))
        askedToLogIn()
        // Following a suggested user of the home feed, or from a profile.
        app.tab(R.id.miHome)
        tapId(app, R.id.btnAction, row(app, "Suggested for you")); settle()
        askedToLogIn()
        open(app, "bob")
        tap(app, app.getString(R.string.follow)); settle()
        askedToLogIn()
        assertEquals(follows, store.follows.size)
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
