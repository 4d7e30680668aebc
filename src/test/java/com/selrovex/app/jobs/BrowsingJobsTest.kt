package com.selrovex.app.jobs

import android.widget.EditText
import com.google.android.material.tabs.TabLayout
import com.selrovex.app.R
import com.selrovex.app.view.HashTagsFragment
import com.selrovex.app.view.HotlistFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.PostListFragment
import com.selrovex.app.view.SearchFragment
import com.selrovex.app.view.UsersFragment
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotionBannerList
import com.selrovex.core.api.PromotionList
import com.selrovex.core.SimpleTitle
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.PostType
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class BrowsingJobsTest {
    @get:Rule
    val backend = Backend()

    private fun logIn(username: String, password: String) = LoginViewModel().run {
        this.username = username; this.password = password
        login()
        assertEquals(ApiResponseStatus.SUCCESS, apiResponse.await().status)
    }

    private fun hotlist(activity: MainActivity): HotlistFragment {
        val hot = shown(activity) as HotlistFragment
        awaitThat { hot.items.isNotEmpty() }
        return hot
    }

    /** Lets time pass (debounce, pager layout, calls) until [condition] holds, at most 10 s. */
    private fun until(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) { check(System.currentTimeMillis() < end) { "condition never held" }; settle(100) }
    }

    private inline fun <reified T> await(activity: MainActivity): T {
        awaitThat { shown(activity) is T }
        return shown(activity) as T
    }

    /** The posts the list shows once its load has ended (END, or SUCCESS with rows for the feed). */
    private fun PostListFragment.loaded(): List<Post> {
        awaitThat { vm.loadState.value == ApiResponseStatus.END || (vm.loadState.value == ApiResponseStatus.SUCCESS && items.isNotEmpty()) }
        return items.filterIsInstance<Post>()
    }

    @Test
    fun homeFeedShowsMyAndFollowedPostsWithPromotionsAtRowsTwoAndFive() {
        logIn("dave", "davesecret1")
        val activity = launchMain(backend)
        tapTab(activity.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miHome)
        val feed = await<PostListFragment>(activity)
        val posts = feed.loaded()

        assertEquals(setOf("alice", "dave"), posts.map { it.user.username }.toSet())
        assertTrue(feed.items[2] is PromotionList)
        assertTrue(feed.items[5] is PromotionList)
    }

    @Test
    fun hotlistShowsTheServersListsBannersAndOpensAPromotedProfile() {
        val activity = launchMain(backend)
        val hot = hotlist(activity)

        assertTrue(hot.items[0] is PromotionBannerList)
        val lists = hot.items.filterIsInstance<PromotionList>()
        assertTrue(lists.any { it.title == "Trending now" && it.items.isNotEmpty() })
        assertTrue(texts(hot.view).containsAll(listOf("Trending now", "Morning Light")))

        val user = lists.flatMap { it.items }.map { it.promotable }.filterIsInstance<com.selrovex.core.api.User>().first()
        hot.HotlistHandler().gotoPromotedUserProfile(user)
        awaitThat { shown(activity)?.javaClass?.simpleName == "ProfileFragment" }
    }

    @Test
    fun tvAndPodcastListsFromTheHotlistToolbar() {
        val activity = launchMain(backend)
        hotlist(activity)

        shadowOf(activity).clickMenuItem(R.id.miVideos)
        val tv = await<HotlistFragment>(activity).also { awaitThat { it.isVideoList && it.items.isNotEmpty() } }
        val videos = tv.items.filterIsInstance<PromotionList>().flatMap { it.items }.map { it.promotable }.filterIsInstance<Post>()
        assertTrue(videos.isNotEmpty())
        assertTrue(videos.all { it.postableType == PostType.VIDEO })

        activity.onBackPressed()
        shadowOf(activity).clickMenuItem(R.id.miPodcast)
        val podcasts = await<HotlistFragment>(activity).also { awaitThat { it.isPodcastList && it.items.isNotEmpty() } }
        val episodes = podcasts.items.filterIsInstance<PromotionList>().flatMap { it.items }.map { it.promotable }.filterIsInstance<Post>()
        assertTrue(episodes.isNotEmpty())
        assertTrue(episodes.all { it.podcastCategoryId != null })
    }

    @Test
    fun aBannerOpensItsPostAndAMissingPostShowsTheError() {
        val activity = launchMain(backend)
        val hot = hotlist(activity)
        val banner = (hot.items[0] as PromotionBannerList).items.first { it.url?.toLongOrNull() != null }

        hot.HotlistHandler().doBannerRequiredAction(banner)
        val single = await<PostListFragment>(activity)
        assertEquals(listOf(banner.url!!.toLong()), single.loaded().map { it.id })

        activity.pushFragment(PostListFragment.newInstance(987654))
        awaitThat { shown(activity).let { it is PostListFragment && it !== single } }
        val missing = shown(activity) as PostListFragment
        awaitThat { missing.vm.loadState.value == ApiResponseStatus.ERROR && ShadowToast.getLatestToast() != null }
        assertTrue(missing.items.isEmpty())
        assertTrue(ShadowToast.getLatestToast().view!!.findViewById<android.widget.TextView>(R.id.tvToastText).text.isNotBlank())
    }

    @Test
    fun searchShowsTheServersResultsInEachTabAndAnEmptyState() {
        val activity = launchMain(backend)
        hotlist(activity).HotlistFragmentHandler().gotoSearch()
        val search = await<SearchFragment>(activity)
        settle()
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("indie")
        settle(800)

        val all = search.fragments[0] as PostListFragment
        until { all.items.isNotEmpty() }
        assertTrue(all.items.any { it is SimpleTitle } && all.items.any { it is Post })

        val tabs = search.requireView().findViewById<TabLayout>(R.id.tlSearch)
        tabs.getTabAt(1)!!.select(); settle()
        val posts = search.fragments[1] as PostListFragment
        until { posts.items.isNotEmpty() }
        assertTrue(posts.items.all { it is Post })

        tabs.getTabAt(3)!!.select(); settle()
        val tags = search.fragments[3] as HashTagsFragment
        until { tags.items.isNotEmpty() }
        assertTrue(tags.items.any { it.name.contains("indie") })

        tabs.getTabAt(2)!!.select(); settle()
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("alice")
        settle(800)
        val users = search.fragments[2] as UsersFragment
        until { users.items.isNotEmpty() }
        assertEquals(listOf("alice"), users.items.map { it.username })

        tabs.getTabAt(1)!!.select(); settle()
        search.requireView().findViewById<EditText>(R.id.etSearch).setText("zzqqxx")
        settle(800)
        until { posts.searchTerm == "zzqqxx" }
        assertTrue(posts.loaded().isEmpty())
    }

    @Test
    fun hashtagPostsFromATagRowAndFromACaption() {
        val activity = launchMain(backend)
        val hot = hotlist(activity)

        hot.onClickHashTag("indie")
        val fromCaption = await<PostListFragment>(activity).loaded()
        assertTrue(fromCaption.isNotEmpty())
        assertTrue(fromCaption.all { it.caption!!.contains("#indie") })

        val tagList = shown(activity) as PostListFragment
        tagList.UserAndHashTagItemActionsHandler().showHashTagPosts(com.selrovex.core.api.HashTag(0, "rock", "1"))
        val fromRow = await<PostListFragment>(activity).takeIf { it !== tagList }!!.loaded()
        assertEquals(listOf("Recorded in one take #rock #garage"), fromRow.map { it.caption })
    }
}
