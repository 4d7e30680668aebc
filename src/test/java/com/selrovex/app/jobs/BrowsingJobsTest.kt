package com.selrovex.app.jobs

import android.graphics.Rect
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.selrovex.app.R
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.PlaylistsFragment
import com.selrovex.app.view.PostListFragment
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.SearchFragment
import com.selrovex.app.view.UsersFragment
import com.selrovex.app.view.media.MediaPlayerFragment
import com.selrovex.app.view.media.RadioPlayerFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BrowsingJobsTest {
    @get:Rule
    val backend = Backend()

    private fun nav(activity: MainActivity) = activity.findViewById<BottomNavigationView>(R.id.bnvMain)

    /** The list of the shown screen (its outermost shown list). */
    private fun list(activity: MainActivity): RecyclerView =
        views(shown(activity)!!.requireView()).filterIsInstance<RecyclerView>().first { it.isShown }

    /** Scrolls the shown list, as a finger does, until a row shows [text]; returns that row. */
    private fun row(activity: MainActivity, text: String): View {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end) {
            val rv = list(activity)
            for (i in 0 until rv.adapter!!.itemCount) {
                rv.scrollToPosition(i); settle(60)
                rv.findViewHolderForAdapterPosition(i)?.itemView?.let { if (text in texts(it)) return it }
            }
            settle(200)
        }
        val rv = list(activity)
        throw AssertionError("no row shows \"$text\"; rows: " + (0 until rv.adapter!!.itemCount).map { rowTexts(activity, it) })
    }

    /** The texts of the list row at [position], scrolled into view. */
    private fun rowTexts(activity: MainActivity, position: Int): List<String> {
        val rv = list(activity)
        rv.scrollToPosition(position); settle(100)
        return texts(rv.findViewHolderForAdapterPosition(position)?.itemView)
    }

    private inline fun <reified T> awaitScreen(activity: MainActivity) = awaitThat { shown(activity) is T }

    /** Back, as the device's back button. */
    private fun back(activity: MainActivity) { activity.onBackPressed(); settle() }

    private fun user(name: String) = backend.server.store.users.values.first { it.username == name }

    private val morningCaption = "alice : New single out now! #indie #morning"

    /** A long press on the shown view that reads [text] (the nearest view that listens). */
    private fun longPress(activity: MainActivity, text: String) {
        var v: View? = windows(activity).firstNotNullOf { root -> views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == text } }
        while (v != null && !v.isLongClickable) v = v.parent as? View
        v!!.performLongClick(); settle()
    }

    /** The shown banner of the hotlist's carousel that is the server's banner [n] (0 = first); the carousel repeats them. */
    private fun banner(activity: MainActivity, n: Int): View {
        list(activity).scrollToPosition(0); settle()
        val carousel = activity.findViewById<RecyclerView>(R.id.cvItems)
        return views(carousel).first { it.parent == carousel && it.isShown && carousel.getChildAdapterPosition(it) % 2 == n }
    }

    /** Taps the shown tab [position] of the search screen's tab strip. */
    private fun tapSearchTab(activity: MainActivity, position: Int) {
        activity.findViewById<TabLayout>(R.id.tlSearch).getTabAt(position)!!.view.performClick(); settle()
    }

    /** The shown post pictures of the grid on the shown page (search tab or tag posts). */
    private fun shownPosts(root: View) = views(root).count { it.id == R.id.ivPostImage && it.isShown }

    /** Taps the part of the caption [caption] that reads [word], as a finger on that word. */
    private fun tapInCaption(activity: MainActivity, caption: String, word: String) {
        val tv = views(row(activity, caption)).first { it is TextView && it.text.toString() == caption } as TextView
        val text = tv.text as Spanned
        val start = caption.indexOf(word)
        text.getSpans(start, start + word.length, ClickableSpan::class.java).single().onClick(tv); settle()
    }

    @Test
    fun homeFeedShowsMyAndFollowedPostsWithPromotionsPagesRefreshAndReselect() {
        val s = backend.server.store
        synchronized(s) { (1..6).forEach { s.addPost(user("dave"), "IMAGE", "Old photo $it #archive", System.currentTimeMillis() - (30L + it) * 86_400_000) } }
        val activity = launchMainAs(backend, "dave", "davesecret1")
        tapTab(nav(activity), R.id.miHome)
        awaitScreen<PostListFragment>(activity)
        awaitText(activity, "dave : On the road again #tour")

        assertTrue(rowTexts(activity, 2).contains("Suggested for you"))
        assertTrue(rowTexts(activity, 5).contains("Trending now"))
        assertTrue(texts(row(activity, "alice : New single out now! #indie #morning")).contains("alice "))
        // bob's posts are not in dave's feed: dave does not follow him.
        assertTrue((0 until list(activity).adapter!!.itemCount).flatMap { rowTexts(activity, it) }.none { it.startsWith("bob :") })
        // The second page comes when the list is scrolled to its end.
        row(activity, "dave : Old photo 6 #archive")

        tapTab(nav(activity), R.id.miHome)
        settle(1500)
        assertEquals(0, (list(activity).layoutManager as LinearLayoutManager).findFirstVisibleItemPosition())

        synchronized(s) { s.addPost(user("alice"), "IMAGE", "Fresh from the studio #new") }
        pullDown(shown(activity)!!.requireView().findViewById(R.id.refreshLayout))
        assertTrue(rowTexts(activity, 0).contains("alice : Fresh from the studio #new"))
    }

    @Test
    fun hotlistShowsTheServersListsBannersAndRecentlyPlayedAndEachItemOpensItsTarget() {
        val activity = launchMainAs(backend, "alice", "secret123")
        val titles = listOf("Trending now", "Live radio", "New releases", "Popular playlists", "Artists you follow",
            "Suggested for you", "Top videos", "Recently played")
        titles.forEach { row(activity, it) }
        assertTrue(texts(row(activity, "Recently played")).contains("Studio Talk ep.1"))
        // The second banner's url is a web page: it opens in the browser.
        tapId(activity, R.id.imageViewBanner, banner(activity, 1))
        assertEquals(backend.server.baseUrl.substringBefore("/api") + "/web/news", shadowOf(activity).nextStartedActivity.dataString)

        row(activity, "Suggested for you"); tap(activity, "bob ")
        awaitScreen<ProfileFragment>(activity); awaitText(activity, "Guitar, garage and good coffee."); back(activity)

        row(activity, "Popular playlists"); tap(activity, "Favourites")
        awaitScreen<MediaPlayerFragment>(activity); awaitText(activity, "Live at the Park"); back(activity)

        tapId(activity, R.id.imageViewLogo, row(activity, "Live radio"))
        awaitScreen<RadioPlayerFragment>(activity); awaitText(activity, "Independent music around the clock"); back(activity)

        row(activity, "Artists you follow"); tap(activity, "Dave Park")
        awaitScreen<PlaylistsFragment>(activity); awaitText(activity, "Sessions"); back(activity)

        row(activity, "See all"); tap(activity, "See all")
        awaitScreen<UsersFragment>(activity); awaitText(activity, "bob"); back(activity)

        // A song plays: the player asks the server for its play key.
        fun keys() = synchronized(backend.server.store) {
            backend.server.store.playKeys.values.count { k -> k.userId == user("alice").id && backend.server.store.posts[k.postId]!!.title == "Morning Light" }
        }
        val before = keys()
        row(activity, "New releases"); tap(activity, "Morning Light")
        awaitThat { keys() > before }
    }

    @Test
    fun tvAndPodcastListsFromTheHotlistToolbar() {
        val activity = launchMain(backend)
        row(activity, "Trending now")

        shadowOf(activity).clickMenuItem(R.id.miVideos)
        awaitText(activity, "TV")
        listOf("Trending videos", "New videos").forEach { row(activity, it) }
        assertTrue(texts(row(activity, "Trending videos")).containsAll(listOf("Live at the Park", "Tour Diary #1")))
        back(activity)

        shadowOf(activity).clickMenuItem(R.id.miPodcast)
        awaitText(activity, "Podcast")
        assertTrue(texts(row(activity, "New podcasts")).contains("Studio Talk ep.1"))
        assertTrue(texts(list(activity)).none { it == "Morning Light" || it == "Live at the Park" })
    }

    @Test
    fun aSinglePostFromThePostMenuABannerAndANotificationAndAMissingPostShowsTheError() {
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        row(activity, "Trending now"); longPress(activity, "Morning Light")
        tap(activity, "Show post")
        awaitScreen<PostListFragment>(activity); awaitText(activity, morningCaption); back(activity)

        tapId(activity, R.id.imageViewBanner, banner(activity, 0))
        awaitScreen<PostListFragment>(activity); awaitText(activity, morningCaption); back(activity)

        tapTab(nav(activity), R.id.miNotifications)
        val welcome = "alice Welcome! : Listen to Alice's new single \"Morning Light\"."
        tapId(activity, R.id.ivNotificationImage, row(activity, welcome))
        awaitScreen<PostListFragment>(activity); awaitText(activity, morningCaption)

        // The banner's post was deleted meanwhile: the post screen shows the server's message and no post.
        tapTab(nav(activity), R.id.miHotlist); settle()
        synchronized(backend.server.store) { backend.server.store.run { deletePost(posts.values.first { it.title == "Morning Light" }) } }
        tapId(activity, R.id.imageViewBanner, banner(activity, 0))
        awaitScreen<PostListFragment>(activity)
        awaitText(activity, "Retry")
        assertEquals("Content not found", lastToast())
        assertTrue(screenTexts(activity).none { it.startsWith("alice :") })
    }

    @Test
    fun searchShowsTheServersResultsInEachTabAndAnEmptyState() {
        val activity = launchMain(backend)
        tap(activity, "Search")
        awaitScreen<SearchFragment>(activity)
        val pager = activity.findViewById<ViewGroup>(R.id.vpSearch)
        // The list of the page on screen (the pager keeps its other pages beside it).
        fun page() = views(pager).filterIsInstance<RecyclerView>().first { it.parent !is ViewPager2 && it.getGlobalVisibleRect(Rect()) }

        type(activity, R.id.etSearch, "indie"); settle(800)
        awaitText(activity, "Tags")
        awaitThat { shownPosts(page()) == 3 }
        page().scrollToPosition(page().adapter!!.itemCount - 1); settle()
        assertTrue(texts(page()).containsAll(listOf("#indie", "3")))

        tapSearchTab(activity, 1)
        awaitThat { shownPosts(page()) == 3 }

        tapSearchTab(activity, 2)
        type(activity, R.id.etSearch, "alice"); settle(800)
        awaitThat { texts(page()) == listOf("alice ", "Alice Rivera", "Follow") }

        tapSearchTab(activity, 3)
        type(activity, R.id.etSearch, "garage"); settle(800)
        awaitThat { texts(page()) == listOf("#garage", "1") }

        // Back on All, the term typed on another tab is the one searched.
        tapSearchTab(activity, 0)
        awaitThat { shownPosts(page()) == 1 }
        page().scrollToPosition(page().adapter!!.itemCount - 1); settle()
        assertTrue(texts(page()).contains("#garage"))

        // Nothing matches: the page shows no post and no spinner, only its empty footer.
        tapSearchTab(activity, 1)
        type(activity, R.id.etSearch, "zzqqxx"); settle(800)
        awaitThat { shownPosts(page()) == 0 }
        assertEquals(1, page().adapter!!.itemCount)
        assertTrue(texts(page()).isEmpty() && views(page()).none { it is ProgressBar && it.isShown })
    }

    @Test
    fun hashtagPostsFromATagRowAndFromACaption() {
        val activity = launchMain(backend)
        tapTab(nav(activity), R.id.miHome)
        tapInCaption(activity, "bob : Recorded in one take #rock #garage", "#rock")
        awaitScreen<PostListFragment>(activity)
        awaitThat { shownPosts(list(activity)) == 1 }
        tapId(activity, R.id.ivPostImage)
        awaitText(activity, "bob : Recorded in one take #rock #garage")

        tapTab(nav(activity), R.id.miHotlist)
        tap(activity, "Search"); awaitScreen<SearchFragment>(activity)
        tapSearchTab(activity, 3)
        type(activity, R.id.etSearch, "indie"); settle(800)
        awaitText(activity, "#indie"); tap(activity, "#indie")
        awaitScreen<PostListFragment>(activity)
        awaitThat { shownPosts(list(activity)) == 3 }
    }
}
