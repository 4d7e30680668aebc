/*
 * Declares the Retrofit suspend calls for posts, likes, playlists and related common endpoints.
 * Multipart calls take prebuilt MultipartBody.Part values that carry their own names, form calls
 * send url-encoded fields, and reads take a page index and return Pagination. Some replies use
 * ApiResponseWithMeta to carry a second object next to the main data.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.Contacts
import com.selrovex.core.Playlist
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.FileUploadedFromUrl
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.UploadPodcastInfo
import com.selrovex.core.api.User

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface PostApi {
    /**
     * Parts typed MultipartBody.Part carry their own names, so the annotations give none. Retrofit
     * skips a null part, so music, image and urlUploadedFileId may be left out, while lyrics,
     * caption and podcastCategoryId are always sent.
     */
    @Multipart
    @POST("posts")
    suspend fun uploadPost(
        @Part music: MultipartBody.Part?,
        @Part image: MultipartBody.Part?,
        @Part lyrics: MultipartBody.Part,
        @Part caption: MultipartBody.Part,
        @Part urlUploadedFileId: MultipartBody.Part?,
        @Part podcastCategoryId: MultipartBody.Part,
    ): ApiResponse<Post>

    @GET("posts/user/{user}")
    suspend fun getUserPosts(
        @Path("user") userId: Long,
        @Query("page") pageIndex: Int
    ): ApiResponse<Pagination<Post>>

    @GET("posts/{post}")
    suspend fun getPost(
        @Path("post") postId: Long,
    ): ApiResponse<Post>

    /**
     * Besides the page of posts, the reply carries a list of PromotionList as meta, hence
     * ApiResponseWithMeta.
     */
    @GET("posts/with-following")
    suspend fun getUserAndFollowingPosts(
        @Query("page") pageIndex: Int
    ): ApiResponseWithMeta<Pagination<Post>, List<PromotionList>>

    @DELETE("posts/{post}")
    suspend fun deletePost(
        @Path("post") postId: Long,
    ): ApiResponse<Post>

    /**
     * All three fields are non-null, so every update sends caption, lyrics and podcast_category
     * together.
     */
    @FormUrlEncoded
    @PUT("posts/{post}")
    suspend fun updatePost(
        @Path("post") postId: Long,
        @Field("caption") caption: String,
        @Field("lyrics") lyrics: String,
        @Field("podcast_category") podcastCategoryId: Long
    ): ApiResponse<Post>

    @FormUrlEncoded
    @POST("posts/highlight-unhighlight/{post}")
    suspend fun highlightUnhighlight(
        @Path("post") postId: Long,
        @Field("title") title: String,
    ): ApiResponse<Post>

    @POST("posts/listen-or-view/{post}")
    suspend fun listenOrView(
        @Path("post") postId: Long,
    ): ApiResponse<Post>

    /**
     * The receiver goes in the form field user_id, while the post id stays in the path.
     */
    @FormUrlEncoded
    @POST("posts/send-post/{post}")
    suspend fun sendPost(
        @Path("post") postId: Long,
        @Field("user_id") receiverUserId: Long,
    ): ApiResponse<Any>

    @POST("posts/add-to-my-posts/{post}")
    suspend fun addToMyPosts(
        @Path("post") postId: Long,
    ): ApiResponse<Post>


    /**
     * Unlike the other post actions this one is a GET under likes/, with the post id in the path
     * as its only input.
     */
    @GET("likes/like-unlike/post/{post}")
    suspend fun likeUnlikePost(
        @Path("post") postId: Long,
    ): ApiResponse<Post>

    /**
     * All three queries are non-null and always sent, so an empty searchTerm still appears as
     * search_term= in the URL.
     */
    @GET("playlists/{user}")
    suspend fun getPlaylists(
        @Path("user") userId: Long,
        @Query("post_id") postId: Long,
        @Query("search_term") searchTerm: String,
        @Query("page") pageIndex: Int
    ): ApiResponse<Pagination<Playlist>>

    @DELETE("playlists/{playlist}")
    suspend fun deletePlaylist(
        @Path("playlist") playlistId: Long,
    ): ApiResponse<Playlist>

    /**
     * Only image may be null, and it is then dropped from the request; title, position and
     * privacyLevel are always sent and, being MultipartBody.Part, must carry their own part names.
     */
    @Multipart
    @POST("playlists/update/{playlist}")
    suspend fun updatePlaylist(
        @Path("playlist") playlistId: Long,
        @Part image: MultipartBody.Part?,
        @Part title: MultipartBody.Part,
        @Part position: MultipartBody.Part,
        @Part privacyLevel: MultipartBody.Part,
    ): ApiResponse<Playlist>

    /**
     * The reply pairs the created Playlist with a Post as meta, the same shape
     * addOrRemoveItemFromPlaylist returns.
     */
    @Multipart
    @POST("playlists")
    suspend fun createPlaylist(
        @Part image: MultipartBody.Part?,
        @Part title: MultipartBody.Part,
        @Part privacyLevel: MultipartBody.Part,
        @Part postIdForAdd: MultipartBody.Part,
    ): ApiResponseWithMeta<Playlist, Post>

    @FormUrlEncoded
    @POST("playlists/items/add-or-remove/{playlist}")
    suspend fun addOrRemoveItemFromPlaylist(
        @Path("playlist") playlistId: Long,
        @Field("post_id") postId: Long,
    ): ApiResponseWithMeta<Playlist, Post>

    @GET("playlists/items/{playlist}")
    suspend fun getPlaylistItems(
        @Path("playlist") playlistId: Long,
        @Query("page") pageIndex: Int
    ): ApiResponse<Pagination<Post>>

    // for podcast
    @GET("common/upload-podcast-info")
    suspend fun getUploadPodcastInfo(): ApiResponse<UploadPodcastInfo>

    /**
     * contacts is serialized into the request body by the configured converter; the reply is a
     * plain list of User, not a page.
     */
    @POST("common/registered-contacts")
    suspend fun getRegisteredContacts(
        @Body contacts: Contacts
    ): ApiResponse<List<User>>

    @FormUrlEncoded
    @POST("posts/upload-from-url")
    suspend fun uploadFromUrl(
        @Field("url") url: String
    ): ApiResponse<FileUploadedFromUrl>

    /**
     * Unlike the other playlist reads, this takes no page index and returns a plain list.
     */
    @GET("playlists/items/verified-followed-users")
    suspend fun getPlaylistItemsOfVerifiedFollowedUsers(): ApiResponse<List<Post>>
}
