/*
 * Passes playlist operations to the post API: paged searchable listing, creation and update from
 * multipart parts, paged item listing, adding or removing a post, and deletion. Creation and
 * add-or-remove return a Playlist with Post metadata, while the others return a plain ApiResponse.
 */
package com.selrovex.app.repository

import com.selrovex.core.Playlist
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.Post
import com.selrovex.core.api.apiServices.PostApi
import okhttp3.MultipartBody
import org.koin.core.KoinComponent
import org.koin.core.inject

class PlaylistsRepository : KoinComponent {

    private val postApi: PostApi by inject()

    /**
     * userId, postId, searchTerm and page all go to the API unchanged, so any filtering happens
     * there.
     */
    suspend fun getPlaylists(userId: Long, postId: Long, searchTerm: String, page: Int): ApiResponse<Pagination<Playlist>> =
        postApi.getPlaylists(userId, postId, searchTerm, page)

    /**
     * Fields arrive as prebuilt multipart parts, and only image may be null, so a playlist can be
     * created without a picture.
     */
    suspend fun createPlaylist(
        image: MultipartBody.Part?,
        title: MultipartBody.Part,
        privacyLevel: MultipartBody.Part,
        postIdForAdd: MultipartBody.Part
    ): ApiResponseWithMeta<Playlist, Post> =
        postApi.createPlaylist(image, title, privacyLevel, postIdForAdd)

    /**
     * The playlist id is a plain Long rather than a part, and image may again be null.
     */
    suspend fun updatePlaylist(
        playlistId: Long,
        image: MultipartBody.Part?,
        title: MultipartBody.Part,
        position: MultipartBody.Part,
        privacyLevel: MultipartBody.Part
    ): ApiResponse<Playlist> =
        postApi.updatePlaylist(playlistId, image, title, position, privacyLevel)

    suspend fun getPlaylistItems(playlistId: Long, page: Int): ApiResponse<Pagination<Post>> =
        postApi.getPlaylistItems(playlistId, page)

    /**
     * The caller does not choose between adding and removing: both ids are forwarded as they are.
     */
    suspend fun addOrRemovePost(playlistId: Long, postId: Long): ApiResponseWithMeta<Playlist, Post> =
        postApi.addOrRemoveItemFromPlaylist(playlistId, postId)

    suspend fun deletePlaylist(playlistId: Long): ApiResponse<Playlist> =
        postApi.deletePlaylist(playlistId)
}
