package com.selrovex.app.jobs

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.selrovex.app.R
import com.selrovex.app.view.CommentsFragment
import com.selrovex.app.view.LyricsFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.PostListFragment
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.ReportContentFragment
import com.selrovex.app.view.UpdatePostFragment
import com.selrovex.app.view.dialog.LoginDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PostActionsJobsTest {
    @get:Rule
    val backend = Backend()

    private val store get() = backend.server.store
    private fun <T> server(read: stubserver.Store.() -> T): T = synchronized(store) { store.read() }
    private fun post(title: String) = server { posts.values.first { it.title == title } }
    private fun user(name: String) = server { userByName(name)!! }

    /** The app's toasts carry their own layout; this is the text the last one shows. */

    private inline fun <reified T> awaitScreen(activity: MainActivity): T {
        awaitThat { shown(activity) is T && shown(activity)!!.view?.isShown == true }
        return shown(activity) as T
    }

    /** The home tab, as a user opens it from the bottom navigation. */
    private fun home(activity: MainActivity): PostListFragment {
        tapTab(activity.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miHome)
        return awaitScreen(activity)
    }

    private fun list(activity: MainActivity) = views(shown(activity)!!.requireView()).first { it is RecyclerView } as RecyclerView

    /** Scrolls the shown list, as a user does, until a row shows [text]; that row. */
    private fun row(activity: MainActivity, text: String): View {
        val list = list(activity)
        var position = 0
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { r -> texts(r).any { it.contains(text) } }?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("no row shows \"$text\": ${screenTexts(activity)}")
            if (position < list.adapter!!.itemCount) list.scrollToPosition(position++)
            settle(100)
        }
    }

    /** Everything the shown list holds, read by scrolling it from top to bottom. */
    private fun listTexts(activity: MainActivity): List<String> {
        val list = list(activity)
        return (0 until list.adapter!!.itemCount).flatMap { i ->
            list.scrollToPosition(i); settle(50)
            (0 until list.childCount).flatMap { texts(list.getChildAt(it)) }
        }
    }

    /** Taps the option [resId] of the shown options sheet, scrolling its list down to it as a user does. */
    private fun option(activity: MainActivity, resId: Int) {
        val text = activity.getString(resId)
        val sheet = windows(activity).first()
        val list = views(sheet).first { it is RecyclerView } as RecyclerView
        for (i in 0 until list.adapter!!.itemCount) {
            if (texts(sheet).contains(text)) break
            list.scrollToPosition(i); settle(50)
        }
        tap(activity, text)
    }

    /** The row of the shown sheet's list that reads [text]. */
    private fun sheetRow(activity: MainActivity, text: String): View {
        awaitText(activity, text)
        val label = views(windows(activity).first()).first { it is TextView && it.isShown && it.text.toString() == text }
        return generateSequence(label) { it.parent as? View }.first { it.parent is RecyclerView }
    }

    /** The shown field that now reads [text] (fields without ids, told apart by what they show). */
    private fun field(activity: MainActivity, text: String = "") =
        windows(activity).flatMap { views(it) }.filterIsInstance<EditText>().first { it.isShown && it.text.toString() == text }

    private fun typeIn(field: EditText, text: String) {
        field.requestFocus()
        field.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun likeAndUnlikeFromTheRowAndTheMenuFollowTheServer() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        home(activity)
        val caption = "alice : Late roads and neon"
        assertTrue(texts(row(activity, caption)).contains("0 likes"))

        tapId(activity, R.id.ivLike, within = row(activity, caption))
        awaitThat { texts(row(activity, caption)).contains("1 likes") }
        assertEquals(com.selrovex.core.R.drawable.ic_heart_red,
            shadowOf(row(activity, caption).findViewById<ImageView>(R.id.ivLike).drawable).createdFromResId)
        assertTrue(server { likeOf(user("bob").id, post("Night Drive").id) != null })

        tapId(activity, R.id.ivPostActions, within = row(activity, caption))
        option(activity, R.string.unlike)
        awaitThat { texts(row(activity, caption)).contains("0 likes") }
        assertEquals(com.selrovex.core.R.drawable.ic_heart_empty,
            shadowOf(row(activity, caption).findViewById<ImageView>(R.id.ivLike).drawable).createdFromResId)
        assertNull(server { likeOf(user("bob").id, post("Night Drive").id) })
    }

    @Test
    fun aGuestWhoTapsTheHeartIsAskedToLogIn() {
        val activity = launchMain(backend)
        home(activity)
        tapId(activity, R.id.ivLike, within = row(activity, "alice : Late roads and neon"))
        awaitThat { ShadowDialog.getLatestDialog() is LoginDialog && ShadowDialog.getLatestDialog().isShowing }
        assertTrue(server { likes.none { it.postId == post("Night Drive").id } })
    }

    @Test
    fun commentsPageSendReplyDeleteAndAnEmptyOneShowsTheServersError() {
        server { repeat(15) { addComment(user("dave"), post("Morning Light"), "filler $it") } }
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        home(activity)
        tapId(activity, R.id.ivComments, within = row(activity, "alice : New single out now!"))
        awaitScreen<CommentsFragment>(activity)
        row(activity, "filler 14")
        row(activity, "Great mix #indie") // the second page, reached by scrolling down

        val send = views(activity.findViewById(R.id.rlEditorBox)).first { it is ImageView && it.hasOnClickListeners() }
        send.performClick()
        awaitToast("The text field is required.")

        tapId(activity, R.id.tvReplyToComment, within = row(activity, "Great mix #indie"))
        settle(300)
        val text = activity.findViewById<EditText>(R.id.etCommentText)
        assertEquals(" @dave ", text.text.toString())
        typeIn(text, text.text.toString() + "nice")
        send.performClick()
        row(activity, "@dave nice")
        awaitThat { text.text.toString().isEmpty() }
        val sent = server { comments.values.single { it.text == "@dave nice" } }
        assertEquals(user("bob").id, sent.userId)

        tapId(activity, R.id.tvDeleteComment, within = row(activity, "@dave nice"))
        awaitThat { server { comments[sent.id] == null } }
        assertTrue(listTexts(activity).none { it.contains("@dave nice") })
    }

    @Test
    fun aPostSentToAUserFromTheSearchSheetShowsSent() {
        var activity = launchMainAs(backend, "bob", "bobsecret1")
        home(activity)
        tapId(activity, R.id.ivSend, within = row(activity, "alice : New single out now!"))
        awaitThat { ShadowDialog.getShownDialogs().any { it.isShowing } }
        // Turned, the sheet still sends the same post.
        activity = turnMain()
        awaitThat { ShadowDialog.getShownDialogs().any { it.isShowing } }
        typeIn(field(activity), "carol")
        tapId(activity, R.id.btnAction, within = sheetRow(activity, "carol "))
        awaitToast("The post was sent to carol.")
        awaitThat { texts(sheetRow(activity, "carol ")).contains(activity.getString(R.string.sent)) }
        assertEquals(1, server { sentPosts.values.count { it.postId == post("Morning Light").id && it.receiverId == user("carol").id } })
    }

    @Test
    fun anotherUsersPostAddedToMyPostsIsOnMyProfile() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        home(activity)
        tapId(activity, R.id.ivPostActions, within = row(activity, "alice : Late roads and neon"))
        option(activity, R.string.add_to_my_posts)
        awaitToast("Added to your posts.")
        assertTrue(server { postsOf(user("bob").id).any { it.sourcePostId == post("Night Drive").id } })

        tapTab(activity.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miProfile)
        awaitScreen<ProfileFragment>(activity)
        awaitText(activity, "Guitar, garage and good coffee.")
        tapId(activity, R.id.ivDetailedView)
        row(activity, "bob : Late roads and neon")
    }

    @Test
    fun aHighlightedPostIsOnTheProfileUntilUnhighlighted() {
        val activity = launchMainAs(backend, "alice", "secret123")
        home(activity)
        val caption = "alice : Late roads and neon"
        tapId(activity, R.id.ivPostActions, within = row(activity, caption))
        option(activity, R.string.highlight)
        type(activity, R.id.etPrompt, "Road songs")
        option(activity, R.string.highlight)
        awaitToast("Added to highlights.")
        assertEquals("Road songs", server { post("Night Drive").highlightTitle })

        tapId(activity, R.id.tvUsername, within = row(activity, caption))
        awaitScreen<ProfileFragment>(activity)
        awaitText(activity, "Road songs")
        activity.onBackPressed()
        awaitScreen<PostListFragment>(activity)

        tapId(activity, R.id.ivPostActions, within = row(activity, caption))
        option(activity, R.string.unhighlight)
        awaitToast("Removed from highlights.")
        assertNull(server { post("Night Drive").highlightTitle })
        tapId(activity, R.id.tvUsername, within = row(activity, caption))
        awaitScreen<ProfileFragment>(activity)
        awaitText(activity, "Latest")
        assertFalse(screenTexts(activity).contains("Road songs"))
    }

    @Test
    fun aDeletedPostLeavesTheListAndTheServer() {
        val activity = launchMainAs(backend, "alice", "secret123")
        home(activity)
        tapId(activity, R.id.ivPostActions, within = row(activity, "alice : Late roads and neon"))
        option(activity, R.string.delete_post)
        awaitThat { server { post("Night Drive").deleted } }
        settle()
        assertTrue(listTexts(activity).none { it.contains("Late roads and neon") })
    }

    @Test
    fun anEditedMusicPostShowsTheNewCaptionLyricsAndPodcastCategory() {
        var activity = launchMainAs(backend, "alice", "secret123")
        home(activity)
        tapId(activity, R.id.ivPostActions, within = row(activity, "alice : Late roads and neon"))
        option(activity, R.string.edit_post)
        awaitScreen<UpdatePostFragment>(activity)
        typeIn(field(activity, "Late roads and neon. #indie #synth"), "Remastered #synth")
        typeIn(field(activity, "Headlights on an empty road\nRadio low, the city glows"), "New words")
        awaitThat { activity.findViewById<View>(R.id.swIsPodcast).isShown }
        tapId(activity, R.id.swIsPodcast)
        tap(activity, "Podcast category : ---")
        tapId(activity, R.id.btnSelectCategory, within = sheetRow(activity, "Culture"))
        awaitText(activity, "Podcast category : Culture")
        tap(activity, activity.getString(R.string.label_update))
        awaitToast("Your post was updated.")
        awaitScreen<PostListFragment>(activity)
        tapId(activity, R.id.ivShowLyrics, within = row(activity, "alice : Remastered #synth"))
        awaitText(activity, "New words")

        val night = post("Night Drive")
        assertEquals("Remastered #synth", night.caption)
        assertEquals("New words", night.lyrics)
        assertEquals(2L, night.podcastCategoryId)

        activity.onBackPressed()
        awaitScreen<PostListFragment>(activity)
        tapId(activity, R.id.ivPostActions, within = row(activity, "alice : Remastered #synth"))
        option(activity, R.string.edit_post)
        awaitScreen<UpdatePostFragment>(activity)
        // Turned, the screen still edits the same post.
        activity = turnMain()
        awaitScreen<UpdatePostFragment>(activity)
        awaitText(activity, "Podcast category : Culture")
        typeIn(field(activity, "New words"), "Second words")
        ShadowToast.reset()
        tap(activity, activity.getString(R.string.label_update))
        awaitToast("Your post was updated.")
        awaitThat { post("Night Drive").lyrics == "Second words" }
        assertEquals(2L, post("Night Drive").podcastCategoryId)
    }

    @Test
    fun lyricsAreShownAndCopiedOrSaidToBeMissing() {
        val app = RuntimeEnvironment.getApplication()
        val activity = launchMain(backend)
        home(activity)
        tapId(activity, R.id.ivShowLyrics, within = row(activity, "alice : New single out now!"))
        awaitScreen<LyricsFragment>(activity)
        val lyrics = "Morning light on the window\nCoffee steam and quiet streets\nEvery day a little brighter"
        awaitText(activity, lyrics)
        tap(activity, app.getString(R.string.label_copy_lyrics))
        assertEquals(lyrics, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString())
        awaitToast(app.getString(R.string.lyrics_copied_to_clipboard))

        activity.onBackPressed()
        awaitScreen<PostListFragment>(activity)
        tapId(activity, R.id.ivPostActions, within = row(activity, "bob : Recorded in one take"))
        option(activity, R.string.show_lyrics)
        awaitScreen<LyricsFragment>(activity)
        awaitText(activity, app.getString(R.string.not_available_lyrics))
    }

    @Test
    fun aReportOfAPostAUserOrACommentIsKeptByTheServer() {
        var activity = launchMainAs(backend, "bob", "bobsecret1")
        fun report(description: String) {
            awaitScreen<ReportContentFragment>(activity)
            typeIn(field(activity), description)
            tap(activity, activity.getString(R.string.feed_send_report))
            awaitToast("Thanks, we will review this report.")
            ShadowToast.reset()
        }
        home(activity)
        tapId(activity, R.id.ivPostActions, within = row(activity, "alice : Late roads and neon"))
        option(activity, R.string.report_inappropriate_content)
        // Turned, the screen still reports that post.
        awaitScreen<ReportContentFragment>(activity)
        activity = turnMain()
        report("spam post")
        awaitScreen<PostListFragment>(activity)

        tapId(activity, R.id.tvUsername, within = row(activity, "dave : On the road again"))
        awaitScreen<ProfileFragment>(activity)
        awaitText(activity, "Live sessions, tour diaries and a studio podcast.")
        shadowOf(activity).clickMenuItem(R.id.miShowUserActions)
        option(activity, R.string.report_user)
        report("fake user")
        awaitScreen<ProfileFragment>(activity)
        activity.onBackPressed()
        awaitScreen<PostListFragment>(activity)

        tapId(activity, R.id.ivComments, within = row(activity, "alice : New single out now!"))
        awaitScreen<CommentsFragment>(activity)
        tapId(activity, R.id.tvReportComment, within = row(activity, "Great mix #indie"))
        report("rude comment")
        awaitScreen<CommentsFragment>(activity)

        val comment = server { comments.values.single { it.text == "Great mix #indie" }.id }
        val kept = server { reports.filter { it.kind == "content" }.map { Triple(it.fields["type"], it.fields["id"], it.fields["description"]) } }
        assertEquals(listOf(Triple("POST", "${post("Night Drive").id}", "spam post"), Triple("USER", "${user("dave").id}", "fake user"),
            Triple("COMMENT", "$comment", "rude comment")), kept)
    }
}
