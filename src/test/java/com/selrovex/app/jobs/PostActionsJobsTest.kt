package com.selrovex.app.jobs

import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView
import com.selrovex.app.R
import com.selrovex.app.repository.PostsRepository
import com.selrovex.app.view.LyricsFragment
import com.selrovex.app.view.MainActivity
import com.selrovex.app.viewmodel.CommentsViewModel
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.app.viewmodel.ProfileViewModel
import com.selrovex.app.viewmodel.ReportContentViewModel
import com.selrovex.app.viewmodel.UpdatePostViewModel
import com.selrovex.app.viewmodel.UsersViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.service.DownloadService
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.type.ReportableType
import kotlinx.coroutines.runBlocking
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
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PostActionsJobsTest {
    @get:Rule
    val backend = Backend()

    private fun login(username: String, password: String) = LoginViewModel().run {
        this.username = username
        this.password = password
        login()
        assertEquals(ApiResponseStatus.SUCCESS, apiResponse.await().status)
    }

    private fun postId(title: String) = synchronized(backend.server.store) {
        backend.server.store.posts.values.first { it.title == title || it.caption == title }.id
    }

    /** The post as the server serves it now, through the app's repository. */
    private fun fetch(id: Long): Post = runBlocking { PostsRepository().getPost(id).data!! }

    /** The app's toasts carry their own layout; this is the text they show. */
    private fun lastToast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.tvToastText)?.text?.toString()

    @Test
    fun likeAndUnlikeFollowTheServerAndAGuestIsAskedToLogIn() {
        val guestVm = PostBaseViewModel()
        val night = fetch(postId("Night Drive"))
        guestVm.likeUnlike(night)
        assertEquals(ApiResponseStatus.NEED_LOGIN, guestVm.apiResponseMessage.await().status)

        login("bob", "bobsecret1")
        val vm = PostBaseViewModel()
        val before = fetch(night.id)
        assertFalse(before.isLiked)
        vm.likeUnlike(before)
        val liked = vm.updatedPost.await { it !== before }
        assertTrue(liked.isLiked)
        assertEquals(before.likesCount + 1, liked.likesCount)
        vm.likeUnlike(liked)
        val unliked = vm.updatedPost.await { it !== liked }
        assertFalse(unliked.isLiked)
        assertEquals(before.likesCount, unliked.likesCount)
    }

    @Test
    fun commentsPageSendReplyDeleteAndAnEmptyOneShowsTheServersError() {
        login("bob", "bobsecret1")
        val morning = postId("Morning Light")
        synchronized(backend.server.store) {
            val s = backend.server.store
            repeat(15) { s.addComment(s.users.values.first { it.username == "dave" }, s.posts[morning]!!, "filler $it") }
        }
        val vm = CommentsViewModel()
        vm.loadComments(morning)
        assertEquals(15, vm.comments.await().size)
        vm.comments.value = null
        vm.loadComments(morning)
        assertEquals(2, vm.comments.await().size)
        assertEquals(ApiResponseStatus.END, vm.loadState.await { it != ApiResponseStatus.LOADING && it != ApiResponseStatus.SUCCESS })

        vm.sendComment()
        val empty = vm.apiResponseMessage.await()
        assertEquals(ApiResponseStatus.ERROR, empty.status)
        assertEquals("The text field is required.", ApiHelper.getFirstApiError(empty))

        vm.newCommentText.value = "nice"
        vm.replyToUser("alice", 4)
        assertEquals("nice @alice ", vm.newCommentText.await { it != "nice" })
        vm.sendComment()
        val sent = vm.addComment.await()
        assertEquals("nice @alice", sent.text)
        assertTrue(sent.canDelete)
        assertEquals("", vm.newCommentText.await { it.isEmpty() })

        vm.deleteComment(sent.id)
        assertEquals(sent.id, vm.deleteComment.await().id)
        vm.comments.value = null
        vm.loadComments(morning, reload = true)
        assertTrue(vm.comments.await().none { it.id == sent.id })
    }

    @Test
    fun aPostSentToAUserIsSentOnce() {
        login("bob", "bobsecret1")
        val vm = UsersViewModel()
        vm.search("carol", reload = true)
        val carol = vm.users.await().first { it.username == "carol" }
        val morning = postId("Morning Light")

        vm.sendPost(morning, carol)
        assertEquals(FollowStatus.SENT, vm.updatedUser.await { it.followStatus != FollowStatus.LOADING }.followStatus)
        assertEquals(ApiResponseStatus.NOTICE, vm.apiResponseMessage.await().status)
        Thread.sleep(300)
        val sends = synchronized(backend.server.store) { backend.server.store.sentPosts.values.count { it.postId == morning && it.receiverId == carol.id } }
        assertEquals(1, sends)
    }

    @Test
    fun anotherUsersPostAddedToMyPostsIsOnMyProfile() {
        login("bob", "bobsecret1")
        val vm = PostBaseViewModel()
        vm.addToMyPosts(postId("Night Drive"))
        val added = vm.addedPost.await()
        assertEquals(ApiResponseStatus.NOTICE, vm.apiResponseMessage.await().status)

        val profile = ProfileViewModel()
        profile.loadPosts(added.user.id)
        assertTrue(profile.posts.await().any { it.id == added.id && (it.postable as PostTypeMusic).title == "Night Drive" })
    }

    @Test
    fun highlightAndUnhighlightFollowOnTheProfile() {
        login("alice", "secret123")
        val night = postId("Night Drive")
        val vm = PostBaseViewModel()
        fun highlights() = ProfileViewModel().run { loadData("alice"); profileInfo.await().highlightedPosts }

        vm.highlightUnhighlight(night, "Road songs")
        assertTrue(vm.updatedPost.await().isHighlighted)
        assertTrue(highlights().any { it.post.id == night && it.title == "Road songs" })

        vm.highlightUnhighlight(night)
        assertFalse(vm.updatedPost.await { !it.isHighlighted }.isHighlighted)
        assertTrue(highlights().none { it.post.id == night })
    }

    @Test
    fun aDeletedPostLeavesTheServer() {
        login("alice", "secret123")
        val night = postId("Night Drive")
        val vm = PostBaseViewModel()
        vm.deletePost(night)
        assertEquals(night, vm.deletedPost.await().id)
        val profile = ProfileViewModel()
        profile.loadPosts(fetchUserId("alice"))
        assertTrue(profile.posts.await().none { it.id == night })
    }

    private fun fetchUserId(username: String) = synchronized(backend.server.store) { backend.server.store.userByName(username)!!.id }

    @Test
    fun anEditedMusicPostShowsTheNewCaptionLyricsAndPodcastCategory() {
        login("alice", "secret123")
        val vm = UpdatePostViewModel()
        vm.post = fetch(postId("Night Drive"))
        vm.loadUploadPodcastInfo()
        val category = vm.uploadPodcastInfo.await().categories.last()
        vm.post.caption = "Remastered #synth"
        vm.lyrics = "New words"
        vm.showIsPodcastSwitch.value = true
        vm.isPodcast.value = true
        vm.selectedPodcastCategory.value = category
        vm.updatePost()
        assertEquals(ApiResponseStatus.SUCCESS, vm.apiResponse.await().status)

        val served = fetch(vm.post.id)
        assertEquals("Remastered #synth", served.caption)
        assertEquals("New words", (served.postable as PostTypeMusic).lyrics)
        assertEquals(category.id, served.podcastCategoryId)
    }

    @Test
    fun lyricsAreShownAndCopiedOrSaidToBeMissing() {
        val app = RuntimeEnvironment.getApplication()
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        val activity = Robolectric.buildActivity(MainActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()

        fun show(post: Post): TextView {
            val fragment = LyricsFragment.newInstance(post)
            activity.pushFragment(fragment)
            awaitThat { fragment.view?.isShown == true }
            return fragment.view!!.findViewById(R.id.tvLyrics)
        }
        val morning = fetch(postId("Morning Light"))
        val lyrics = (morning.postable as PostTypeMusic).lyrics!!
        val shown = show(morning)
        assertEquals(lyrics, shown.text.toString())
        val copy = ArrayList<View>()
        (shown.parent as View).findViewsWithText(copy, app.getString(R.string.label_copy_lyrics), View.FIND_VIEWS_WITH_TEXT)
        copy.single().performClick()
        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals(lyrics, clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals(app.getString(R.string.lyrics_copied_to_clipboard), lastToast())

        assertEquals(app.getString(R.string.not_available_lyrics), show(fetch(postId("Garage Jam"))).text.toString())
    }

    @Test
    fun aReportOfAPostAUserOrACommentIsKeptByTheServer() {
        login("bob", "bobsecret1")
        val targets = listOf(
            ReportableType.POST to postId("Night Drive"),
            ReportableType.USER to fetchUserId("carol"),
            ReportableType.COMMENT to synchronized(backend.server.store) { backend.server.store.comments.values.first().id },
        )
        for ((type, id) in targets) {
            val vm = ReportContentViewModel().apply { reportableType = type; reportableId = id; description = "spam $type" }
            vm.report()
            assertEquals(ApiResponseStatus.SUCCESS, vm.apiResponse.await().status)
        }
        val kept = synchronized(backend.server.store) { backend.server.store.reports.filter { it.kind == "content" }.map { it.fields } }
        assertEquals(targets.map { (t, id) -> Triple(t.name, id.toString(), "spam $t") }, kept.map { Triple(it["type"], it["id"], it["description"]) })

        val missing = ReportContentViewModel().apply { reportableType = ReportableType.POST; reportableId = 999_999; description = "gone" }
        missing.report()
        val error = missing.apiResponse.await()
        assertEquals(ApiResponseStatus.ERROR, error.status)
        assertEquals("The selected item does not exist.", ApiHelper.getFirstApiError(error))
    }
}
