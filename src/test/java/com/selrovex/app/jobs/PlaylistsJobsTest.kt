package com.selrovex.app.jobs

import android.Manifest
import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.PlaylistsFragment
import com.selrovex.app.view.media.MediaPlayerFragment
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Playlists, run by taps from the app's start against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsJobsTest {
    @get:Rule
    val backend = Backend()

    private val store get() = backend.server.store

    private fun shownView(activity: Activity, text: String): View? = windows(activity).firstNotNullOfOrNull { root ->
        views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text }
    }

    /** Scrolls the screen's lists down, as a thumb would, until [found] gives a view. */
    private fun scrollUntil(activity: Activity, found: () -> View?): View {
        repeat(40) {
            found()?.let { return it }
            views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown && it.canScrollVertically(1) }
                .forEach { it.scrollBy(0, 400) }
            settle(100)
        }
        throw AssertionError("never shown: ${screenTexts(activity)}")
    }

    private fun scrollTo(activity: Activity, text: String) = scrollUntil(activity) { shownView(activity, text) }

    private fun shownId(activity: Activity, id: Int) = windows(activity).firstNotNullOfOrNull { r -> views(r).firstOrNull { it.id == id && it.isShown } }

    /** Everything the screen shows from its top to the end of its lists. */
    private fun textsScrolledThrough(activity: Activity): Set<String> {
        val seen = screenTexts(activity).toMutableSet()
        while (views(activity.window.decorView).any { it is RecyclerView && it.isShown && it.canScrollVertically(1) }) {
            views(activity.window.decorView).filterIsInstance<RecyclerView>().filter { it.isShown }.forEach { it.scrollBy(0, 300) }
            settle(100)
            seen += screenTexts(activity)
        }
        return seen
    }

    private fun longTap(activity: Activity, text: String) {
        var v = shownView(activity, text) ?: throw AssertionError("no \"$text\" on screen: ${screenTexts(activity)}")
        while (!v.isLongClickable) v = v.parent as View
        v.performLongClick()
        shadowOf(Looper.getMainLooper()).idle()
    }


    private fun openOwnPlaylists(activity: MainActivity) {
        tapTab(activity.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miProfile)
        // The header's labels show before the profile has come; the user waits for it.
        awaitThat { (shown(activity) as? ProfileFragment)?.profileInfo?.user?.id == SharedPrefHelper.getUserId() }
        tap(activity, activity.getString(R.string.label_playlists))
        awaitThat { shown(activity) is PlaylistsFragment }
        awaitText(activity, "New playlist")
    }

    private fun titlesShown(activity: MainActivity) = views(shown(activity)!!.requireView().findViewById(R.id.rvPlaylists))
        .filter { it.id == R.id.textViewTitle && it.isShown }.map { (it as TextView).text.toString() }

    @Test
    fun aUsersPlaylistsFromTheHotlistAndTheProfileWithSearch() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        // The hotlist's "Artists you follow" row leads to each artist's public playlists.
        val row = generateSequence(scrollTo(activity, "Artists you follow")) { it.parent as? View }
            .first { v -> views(v).any { it is RecyclerView } }
        val alice = views(row).first { it is TextView && it.text == "Alice Rivera" && it.isShown }
        generateSequence(alice) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        awaitThat { shown(activity) is PlaylistsFragment }
        awaitText(activity, "Favourites")
        assertEquals(listOf("Favourites"), titlesShown(activity))

        tapId(activity, androidx.appcompat.R.id.search_button)
        type(activity, androidx.appcompat.R.id.search_src_text, "zz")
        settle(800)
        assertEquals(emptyList<String>(), titlesShown(activity))
        type(activity, androidx.appcompat.R.id.search_src_text, "fav")
        awaitText(activity, "Favourites")

        openOwnPlaylists(activity)
        awaitText(activity, "Road trip")
        assertEquals(listOf("New playlist", "Road trip"), titlesShown(activity))
    }

    private fun picture() = File.createTempFile("cover", ".png").apply {
        writeBytes(android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0))
    }

    @Test
    fun aPlaylistIsCreatedWithATitleThePrivateSwitchAndACover() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openOwnPlaylists(activity)
        tap(activity, "New playlist")
        awaitThat { shownId(activity, R.id.etCaption) != null }
        type(activity, R.id.etCaption, "Gym")
        tapId(activity, R.id.swIsPrivate)
        tapId(activity, R.id.ivPlaylistImage)
        pickInCropper(activity, Uri.fromFile(picture()))
        tap(activity, activity.getString(R.string.create))

        awaitThat { store.playlists.values.any { it.title == "Gym" } }
        val gym = store.playlists.values.single { it.title == "Gym" }
        assertEquals("PRIVATE", gym.privacy)
        assertTrue(gym.image != null && store.files.containsKey(gym.image!!.substringAfterLast('/')))
        // The sheet closes; the list shows the new playlist when opened again.
        awaitThat { views(windows(activity).first()).none { it.id == R.id.etCaption } }
        activity.onBackPressed()
        awaitText(activity, activity.getString(R.string.label_playlists))
        tap(activity, activity.getString(R.string.label_playlists))
        awaitText(activity, "Gym")
    }

    @Test
    fun theOwnerEditsAndDeletesAPlaylistAndOthersGetNoMenu() {
        val activity = launchMainAs(backend, "alice", "secret123")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        openOwnPlaylists(activity)
        awaitText(activity, "Private mix")
        longTap(activity, "Private mix")
        tap(activity, activity.getString(R.string.edit))
        awaitText(activity, activity.getString(R.string.apply))
        type(activity, R.id.etCaption, "Late mix")
        tapId(activity, R.id.swIsPrivate)
        tapId(activity, R.id.ivPlaylistImage)
        pickInCropper(activity, Uri.fromFile(picture()))
        tap(activity, activity.getString(R.string.apply))
        awaitThat { store.playlists.values.any { it.title == "Late mix" } }
        val late = store.playlists.values.single { it.title == "Late mix" }
        assertEquals("PUBLIC", late.privacy)
        assertTrue(late.image != null)

        longTap(activity, "Favourites")
        tap(activity, activity.getString(R.string.delete))
        awaitThat { shownView(activity, "Favourites") == null }
        assertFalse(store.playlists.values.any { it.title == "Favourites" })

        // Someone else's playlists (dave's, from the hotlist) offer no menu.
        tapTab(activity.findViewById(R.id.bnvMain), R.id.miHotlist)
        val row = generateSequence(scrollTo(activity, "Artists you follow")) { it.parent as? View }
            .first { v -> views(v).any { it is RecyclerView } }
        generateSequence(views(row).first { it is TextView && it.text == "Dave Park" && it.isShown }) { it.parent as? View }
            .first { it.hasOnClickListeners() }.performClick()
        awaitText(activity, "Sessions")
        val dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs().size
        longTap(activity, "Sessions")
        assertEquals(dialogs, org.robolectric.shadows.ShadowDialog.getShownDialogs().size)
        assertFalse(screenTexts(activity).contains(activity.getString(R.string.delete)))
    }

    @Test
    fun aPostIsAddedToAndRemovedFromPlaylistsFromItsRowAndMenuAndANewPlaylistTakesIt() {
        var activity = launchMainAs(backend, "bob", "bobsecret1")
        val garage = store.posts.values.single { it.title == "Garage Jam" }
        val roadTrip = store.playlists.values.single { it.title == "Road trip" }
        tapTab(activity.findViewById(R.id.bnvMain), R.id.miProfile)
        awaitThat { shownId(activity, R.id.ivDetailedView) != null }
        tapId(activity, R.id.ivDetailedView)
        scrollUntil(activity) { shownId(activity, R.id.ivAddOrRemovePlaylistItem) }

        // The row's button: the sheet marks the playlist that holds the post; a tap takes it out, another puts it back.
        tapId(activity, R.id.ivAddOrRemovePlaylistItem)
        awaitText(activity, "Road trip")
        assertTrue(screenTexts(activity).contains(activity.getString(R.string.edit_playlist)))
        fun marked() = views(windows(activity).first()).any { it.id == R.id.ivPlaylistImage2 && it.isShown }
        assertTrue(marked())
        tap(activity, "Road trip")
        awaitThat { lastToast() == "Removed from Road trip." }
        assertFalse(garage.id in roadTrip.items || marked())
        tap(activity, "Road trip")
        awaitThat { lastToast() == "Added to Road trip." }
        assertTrue(garage.id in roadTrip.items && marked())
        tap(activity, activity.getString(R.string.done))

        // The post menu (of the same row: the photo above it has one too): "remove from playlist", then a new
        // playlist made from the sheet takes the post.
        tapId(activity, R.id.ivPostActions, generateSequence(shownId(activity, R.id.ivAddOrRemovePlaylistItem)) { it.parent as? View }.first { it.parent is RecyclerView })
        // The sheet lays out its first options; the user scrolls it down to this one.
        val remove = activity.getString(R.string.remove_from_playlist)
        awaitThat { settle(50); remove in screenTexts(activity) || views(windows(activity).first()).filterIsInstance<RecyclerView>().onEach { it.scrollBy(0, 300) }.let { false } }
        tap(activity, remove)
        awaitText(activity, "Road trip")
        // The device is turned with the sheet shown, and again with the new playlist's dialog shown.
        activity = turnMain()
        awaitText(activity, "Road trip")
        tap(activity, activity.getString(R.string.create_new_playlist))
        awaitThat { shownId(activity, R.id.etCaption) != null }
        activity = turnMain()
        awaitThat { shownId(activity, R.id.etCaption) != null }
        type(activity, R.id.etCaption, "Jams")
        tap(activity, activity.getString(R.string.create))
        awaitThat { store.playlists.values.any { it.title == "Jams" } }
        assertEquals(listOf(garage.id), store.playlists.values.single { it.title == "Jams" }.items)
    }

    @Test
    fun aPlaylistAndTheVerifiedFollowedUsersMixOpenInThePlayer() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        openOwnPlaylists(activity)
        awaitText(activity, "Road trip")
        tap(activity, "Road trip")
        awaitThat { shown(activity) is MediaPlayerFragment }
        settle(1000)
        assertTrue(textsScrolledThrough(activity).containsAll(listOf("Garage Jam", "Night Drive", "Morning Light")))

        activity.onBackPressed()
        tapTab(activity.findViewById(R.id.bnvMain), R.id.miHotlist)
        scrollTo(activity, "Your artists mix")
        tap(activity, "Your artists mix")
        awaitThat { shown(activity) is MediaPlayerFragment }
        // alice's and dave's posts (the verified users bob follows), not his own
        settle(1000)
        val mix = textsScrolledThrough(activity)
        assertTrue(mix.toString(), mix.containsAll(listOf("Morning Light", "Live at the Park")))
        assertFalse(mix.contains("Garage Jam"))
    }

    @Test
    fun anEmptyTitleCannotBeSubmitted() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        openOwnPlaylists(activity)
        tap(activity, "New playlist")
        awaitText(activity, activity.getString(R.string.create))
        type(activity, R.id.etCaption, "  ")
        val create = shownView(activity, activity.getString(R.string.create))!!
        assertFalse(create.isEnabled)
        // A finger on the disabled button does nothing: no playlist is sent, the screen stays.
        val before = store.playlists.size
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            create.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, create.width / 2f, create.height / 2f, 0))
        }
        settle(300)
        assertEquals(before, store.playlists.size)
        assertTrue(shownId(activity, R.id.etCaption) != null)
    }
}
