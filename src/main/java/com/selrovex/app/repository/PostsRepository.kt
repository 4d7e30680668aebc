/*
 * Collects post operations on the post API: the home feed with promotions, playlist items, a
 * single post, and the like, add-to-own, highlight, send and delete actions. Every method forwards
 * its arguments unchanged and returns the API's response.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.apiServices.PostApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class PostsRepository : KoinComponent {

    private val postApi: PostApi by inject()

    /**
     * The paged posts come with a list of PromotionList as metadata.
     */
    suspend fun getUserAndFollowingPosts(page: Int): ApiResponseWithMeta<Pagination<Post>, List<PromotionList>> =
        postApi.getUserAndFollowingPosts(page)

    /**
     * Calls the same PostApi method as PlaylistsRepository.getPlaylistItems.
     */
    suspend fun getPlaylistItems(playlistId: Long, page: Int): ApiResponse<Pagination<Post>> =
        postApi.getPlaylistItems(playlistId, page)

    /**
     * Takes no page and returns a plain List rather than a Pagination.
     */
    suspend fun getPlaylistItemsOfVerifiedFollowedUsers(): ApiResponse<List<Post>> =
        postApi.getPlaylistItemsOfVerifiedFollowedUsers()

    suspend fun getPost(postId: Long): ApiResponse<Post> =
        postApi.getPost(postId)

    suspend fun likeUnlike(post: Long): ApiResponse<Post> =
        postApi.likeUnlikePost(post)

    suspend fun addToMyPosts(post: Long): ApiResponse<Post> =
        postApi.addToMyPosts(post)

    suspend fun highlightUnhighlight(post: Long, title: String): ApiResponse<Post> =
        postApi.highlightUnhighlight(post, title)

    /**
     * The response body is typed Any, so callers get no typed payload.
     */
    suspend fun sendPost(post: Long, receiverUser: Long): ApiResponse<Any> =
        postApi.sendPost(post, receiverUser)

    suspend fun deletePost(postId: Long): ApiResponse<Post> =
        postApi.deletePost(postId)
}
