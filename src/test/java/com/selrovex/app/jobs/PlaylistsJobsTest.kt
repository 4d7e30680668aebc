package com.selrovex.app.jobs

import com.selrovex.app.viewmodel.CreateUpdatePlaylistViewModel
import com.selrovex.app.viewmodel.PlaylistItemsViewModel
import com.selrovex.app.viewmodel.PlaylistsViewModel
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.core.Playlist
import com.selrovex.core.api.Post
import com.selrovex.core.api.apiServices.PostApi
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.PlaylistPrivacyLevel
import com.selrovex.core.type.PostType
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.RobolectricTestRunner

/** Playlists (issue 11, J28) through the app's view models, repository and Retrofit against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class PlaylistsJobsTest : KoinComponent {
    @get:Rule
    val backend = Backend()

    private fun login(username: String, password: String) =
        LoginViewModel().run { this.username = username; this.password = password; login(); apiResponse.await().data!! }

    private fun playlists(userId: Long, search: String = "", post: Post? = null) =
        PlaylistsViewModel().run { this.userId = userId; this.post = post; loadPlaylists(search, true); playlists.await() }

    private fun posts(userId: Long) = runBlocking { get<PostApi>().getUserPosts(userId, 1) }.data!!.data

    private fun save(vm: CreateUpdatePlaylistViewModel) = vm.run {
        postBaseViewModel = PostBaseViewModel()
        createUpdatePlaylist(object : CreateUpdatePlaylistViewModel.OnUpdatePlayListListener { override fun onUpdatePlayListListener() {} })
        isLoading.await { it == false }
    }

    @Test
    fun aUsersPlaylistsAreListedAndSearched() {
        val alice = login("alice", "secret123").userId
        val own = playlists(alice)
        assertEquals(listOf(0L), own.take(1).map { it.id }) // the "new playlist" tile
        assertEquals(listOf("Favourites", "Private mix"), own.drop(1).map { it.title })
        assertEquals(listOf("Favourites"), playlists(alice, "fav").map { it.title })

        login("bob", "bobsecret1")
        assertEquals(listOf("Favourites"), playlists(alice).map { it.title }) // others see only public ones
    }

    @Test
    fun aPlaylistIsCreatedWithItsCoverAndAPostThenEdited() {
        val me = login("bob", "bobsecret1").userId
        val post = posts(me).first { it.postableType == PostType.MUSIC }
        val cover = File.createTempFile("cover", ".png").apply { writeBytes(javaClass.getResourceAsStream("/png1x1.png")?.readBytes() ?: PNG) }

        val create = CreateUpdatePlaylistViewModel().apply {
            title = "Gym"; isPrivate.value = true; imagePath = cover.path; postIdForAddToPlaylist = post.id
        }
        save(create)
        assertEquals(ApiResponseStatus.SUCCESS, create.apiResponseWithMeta.await().status)
        val created = playlists(me).first { it.title == "Gym" }
        assertEquals(PlaylistPrivacyLevel.PRIVATE, created.privacyLevel)
        assertTrue(created.image.contains("playlist-${created.id}"))
        assertEquals(true, playlists(me, post = post).first { it.id == created.id }.isIncludedSelectedPost)

        val edit = CreateUpdatePlaylistViewModel().apply { playlistForUpdate = created; title = "Gym hits"; isPrivate.value = false }
        save(edit)
        assertEquals(ApiResponseStatus.SUCCESS, edit.apiResponse.await().status)
        val edited = playlists(me).first { it.id == created.id }
        assertEquals("Gym hits", edited.title)
        assertEquals(PlaylistPrivacyLevel.PUBLIC, edited.privacyLevel)
    }

    @Test
    fun anEmptyTitleShowsTheValidationError() {
        login("bob", "bobsecret1")
        val vm = CreateUpdatePlaylistViewModel().apply { title = "" }
        save(vm)
        val error = vm.apiResponseWithMeta.await()
        assertEquals(ApiResponseStatus.ERROR, error.status)
        assertEquals("The title field is required.", ApiHelper.getFirstApiError(error))
    }

    @Test
    fun onlyTheOwnerDeletesAPlaylist() {
        val alice = login("alice", "secret123").userId
        val favourites = playlists(alice).first { it.title == "Favourites" }

        login("bob", "bobsecret1")
        PlaylistsViewModel().run { deletePlaylist(favourites.id); assertEquals(ApiResponseStatus.ERROR, apiResponseMessage.await().status) }

        login("alice", "secret123")
        PlaylistsViewModel().run { deletePlaylist(favourites.id); assertEquals(favourites.id, deletedPlaylist.await().id) }
        assertFalse(playlists(alice).any { it.id == favourites.id })
    }

    @Test
    fun aPostIsAddedToAndRemovedFromAPlaylist() {
        val me = login("bob", "bobsecret1").userId
        val post = posts(1).first { it.postableType == PostType.MUSIC }
        val vm = PlaylistsViewModel().apply { userId = me; this.post = post; postBaseViewModel = PostBaseViewModel() }
        vm.loadPlaylists("", true)
        val roadTrip = vm.playlists.await().first { it.title == "Road trip" }
        val before = roadTrip.isIncludedSelectedPost == true

        vm.addOrRemoveItemFrom(roadTrip)
        assertEquals(ApiResponseStatus.SUCCESS, vm.addOrRemoveApiResponseMessage.await().status)
        assertEquals(!before, vm.updatedPlaylist.await().isIncludedSelectedPost)
        assertEquals(post.id, vm.postBaseViewModel!!.updatedPost.await().id)
        assertEquals(!before, playlists(me, post = post).first { it.id == roadTrip.id }.isIncludedSelectedPost)

        vm.addOrRemoveItemFrom(roadTrip)
        awaitThat { playlists(me, post = post).first { it.id == roadTrip.id }.isIncludedSelectedPost == before }
    }

    @Test
    fun aPlaylistAndTheVerifiedFollowedUsersPlaylistLoadTheirItems() {
        val alice = login("alice", "secret123").userId
        val favourites = playlists(alice).first { it.title == "Favourites" }
        val items = PlaylistItemsViewModel().run { loadPlaylist(favourites.id); posts.await { it.isNotEmpty() } }
        assertEquals(3, items.size)

        login("bob", "bobsecret1")
        val mix = PlaylistItemsViewModel().run { loadPlaylistOfVerifiedFollowedUsers(); posts.await { it.isNotEmpty() } }
        assertTrue(mix.all { it.user.isVerified == true && it.postableType != PostType.IMAGE })
    }

    private companion object {
        // A 1x1 PNG
        val PNG = android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0)
    }
}
