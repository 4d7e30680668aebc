/*
 * Declares the backend's HTTP endpoints for Retrofit and builds the client that serves them. Most
 * endpoints return RxJava Observables of ApiResponse wrappers, and downloadFile returns a plain
 * Call. Reading services builds a new OkHttp client and Retrofit instance each time, and picks the
 * base URL from the login state at that moment. Every request goes through one interceptor that
 * adds a lang query parameter, fixed headers and a bearer token. The same interceptor turns 422
 * replies into 200 replies that carry the parsed errors, and posts a logout event on 401. The
 * Moshi instance decodes polymorphic fields by their type labels.
 */
package com.selrovex.app.api

import android.net.Uri
import com.selrovex.app.other.Contacts
import com.selrovex.app.other.Ids
import com.selrovex.app.other.Playlist
import com.selrovex.app.other.ShouldLogOutEvent
import com.selrovex.app.type.ReportableType
import com.selrovex.app.type.SearchBy
import com.selrovex.app.util.ErrorUtils
import com.selrovex.app.util.SharedPrefHelper
import com.selrovex.app.util.UriAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.reactivex.Observable
import java.util.ArrayList
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import org.greenrobot.eventbus.EventBus
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.moshi.MoshiConverterFactory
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
import retrofit2.http.Streaming
import retrofit2.http.Url

interface ApiService {
    @POST("register")
    @FormUrlEncoded
    fun register(@Field("mobile") mobile: String,
                 @Field("username") username: String,
                 @Field("password") password: String,
                 @Field("password_confirmation") confirmPassword: String): Observable<ApiResponse<Login>>

    @POST("confirm-verification-code")
    @FormUrlEncoded
    fun confirmVerificationCode(@Field("mobile") mobile: String,
                                @Field("code") code: String): Observable<ApiResponse<Any?>>

    /**
     * Retrofit sends a Boolean form field as its string form, so resetAccount goes out as "true"
     * or "false"; the same holds for the other Boolean fields and queries below.
     */
    @POST("request-verification-code")
    @FormUrlEncoded
    fun requestVerificationCode(@Field("mobile") mobile: String,
                                @Field("resetAccount") resetAccount: Boolean,
                                @Field("platform") platform: String): Observable<ApiResponse<Any?>>

    @POST("login")
    @FormUrlEncoded
    fun login(@Field("username") username: String, @Field("password") password: String): Observable<ApiResponse<Login>>

    @POST("password-reset")
    @FormUrlEncoded
    fun passwordReset(@Field("mobile") mobile: String,
                      @Field("password") password: String,
                      @Field("password_confirmation") confirmPassword: String): Observable<ApiResponse<Login>>

    @POST("refresh-token")
    @FormUrlEncoded
    fun refreshToken(@Field("refresh_token") refreshToken: String): Observable<ApiResponse<RefreshToken>>

    /**
     * Unlike most endpoints this one uses ApiResponseWithMeta: the data part is a page of posts
     * and the meta part is a list of PromotionList.
     */
    @GET("posts/with-following")
    fun getUserAndFollowingPosts(@Query("page") page: Int): Observable<ApiResponseWithMeta<Pagination<Post>, List<PromotionList>>>

    /**
     * The playlist id goes into the URL path and the post id into the form body; one call serves
     * both adding and removing.
     */
    @POST("playlists/items/add-or-remove/{playlist}")
    @FormUrlEncoded
    fun addOrRemoveItemFromPlaylist(@Path("playlist") playlist: Long, @Field("post_id") post: Long): Observable<ApiResponse<Playlist>>

    @DELETE("playlists/{playlist}")
    fun deletePlaylist(@Path("playlist") playlist: Long): Observable<ApiResponse<Playlist>>

    @POST("common/contact-us")
    @FormUrlEncoded
    fun contactUs(@Field("email") email: String, @Field("description") description: String): Observable<ApiResponse<Any?>>

    /**
     * The first argument is sent under the old_password field, whatever its Kotlin name says.
     */
    @FormUrlEncoded
    @POST("users/change-password")
    fun changePassword(@Field("old_password") mobile: String,
                       @Field("password") password: String,
                       @Field("password_confirmation") confirmPassword: String): Observable<ApiResponse<Any?>>

    @FormUrlEncoded
    @POST("posts/highlight-unhighlight/{post}")
    fun highlightUnhighlight(@Path("post") post: Long, @Field("title") title: String): Observable<ApiResponse<Post>>

    @GET("common/setting-info")
    fun getSettingInfo(): Observable<ApiResponse<SettingInfo>>

    @POST("comments/{post}")
    @FormUrlEncoded
    fun sendComment(@Path("post") post: Long, @Field("text") text: String): Observable<ApiResponse<Comment>>

    @GET("playlists/items/{playlist}")
    fun getPlaylistItems(@Path("playlist") playlist: Long, @Query("page") page: Int): Observable<ApiResponse<Pagination<Post>>>

    @GET("playlists/items/verified-followed-users")
    fun getPlaylistItemsOfVerifiedFollowedUsers(): Observable<ApiResponse<List<Post>>>

    /**
     * All four queries are non-null and always appended, so callers with no search pass a value
     * rather than omit the parameter.
     */
    @GET("playlists/{user}")
    fun getPlaylists(@Path("user") user: Long, @Query("post_id") post: Long, @Query("search_term") searchTerm: String, @Query("page") page: Int): Observable<ApiResponse<Pagination<Playlist>>>

    /**
     * The caller supplies the path (relative URLs resolve against the base URL chosen in
     * createWebService), which lets one method serve several user-list endpoints; page is appended
     * to whatever query that URL already has.
     */
    @GET
    fun getUsers(@Url url: String, @Query("page") page: Int): Observable<ApiResponse<Pagination<User>>>

    @GET("posts/user/{user}")
    fun getUserPosts(@Path("user") user: Long, @Query("page") page: Int): Observable<ApiResponse<Pagination<Post>>>

    @GET("posts/{post}")
    fun getPost(@Path("post") post: Long): Observable<ApiResponse<Post>>

    /**
     * The path segment is a String so it can carry either a numeric id or a username.
     */
    @GET("users/profile-info/{user}")
    fun profileInfo(@Path("user") userIdOrUsername: String): Observable<ApiResponse<ProfileInfo>>

    @GET("users/personal-info")
    fun personalProfileInfo(): Observable<ApiResponse<User>>

    @POST("common/account-verification-request")
    @Multipart
    fun accountVerificationRequest(@Part idCard: MultipartBody.Part, @Part("description") description: RequestBody): Observable<ApiResponse<Any?>>

    /**
     * The path value is the follow record's id as the server names it, although the Kotlin
     * parameter is called user.
     */
    @POST("follow/accept-or-reject/{follow}")
    @FormUrlEncoded
    fun followRequestAcceptOrReject(@Path("follow") user: Long, @Field("is_accepted") isAccepted: Boolean): Observable<ApiResponse<Notification>>

    @PUT("posts/{post}")
    @FormUrlEncoded
    fun updatePost(@Path("post") post: Long, @Field("caption") caption: String, @Field("lyrics") lyrics: String): Observable<ApiResponse<Post>>

    @POST("posts/add-to-my-posts/{post}")
    fun addToMyPosts(@Path("post") post: Long): Observable<ApiResponse<Post>>

    @DELETE("posts/{post}")
    fun deletePost(@Path("post") post: Long): Observable<ApiResponse<Post>>

    @DELETE("comments/{comment}")
    fun deleteComment(@Path("comment") comment: Long): Observable<ApiResponse<Comment>>

    /**
     * Every part is a prebuilt MultipartBody.Part with its own field name, so the caller decides
     * the form names and must supply all three parts.
     */
    @POST("playlists")
    @Multipart
    fun createPlaylist(@Part image: MultipartBody.Part, @Part title: MultipartBody.Part, @Part privacyLevel: MultipartBody.Part): Observable<ApiResponse<Playlist>>

    @POST("playlists/update/{playlist}")
    @Multipart
    fun updatePlaylist(@Path("playlist") playlist: Long, @Part image: MultipartBody.Part, @Part title: MultipartBody.Part, @Part position: MultipartBody.Part, @Part privacyLevel: MultipartBody.Part): Observable<ApiResponse<Playlist>>

    @POST("posts/send-post/{post}")
    @FormUrlEncoded
    fun sendPost(@Path("post") post: Long, @Field("user_id") receiverUserId: Long): Observable<ApiResponse<Any?>>

    /**
     * Like and unlike share one GET call; the returned Post carries the resulting state.
     */
    @GET("likes/like-unlike/post/{post}")
    fun likeUnlikePost(@Path("post") post: Long): Observable<ApiResponse<Post>>

    /**
     * The Ids body is serialized as JSON by the Moshi converter, not sent as form fields.
     */
    @POST("follow/follow-unfollow/bulk")
    fun bulkFollowUnfollow(@Body ids: Ids): Observable<ApiResponse<Any?>>

    @POST("follow/follow-unfollow/user/{user}")
    fun followUnfollow(@Path("user") user: Long): Observable<ApiResponse<User>>

    @GET("blocks/block-unblock/{user}")
    fun blockUnblock(@Path("user") user: Long): Observable<ApiResponse<User>>

    @POST("common/registered-contacts")
    fun getRegisteredContacts(@Body contacts: Contacts): Observable<ApiResponse<List<User>>>

    @GET("notifications")
    fun getNotifications(@Query("page") page: Int): Observable<ApiResponse<Pagination<Notification>>>

    /**
     * searchForPosts, searchForAll, searchByUsers and searchByHashTags all hit the same endpoint
     * and differ in search_by and in the type the body is decoded into, so search_by must match
     * the declared response type or decoding fails.
     */
    @GET("search")
    fun searchForPosts(@Query("search_term") searchTerm: String, @Query("search_by") searchBy: SearchBy, @Query("page") page: Int): Observable<ApiResponse<Pagination<Post>>>

    @GET("search")
    fun searchForAll(@Query("search_term") searchTerm: String, @Query("search_by") searchBy: SearchBy, @Query("page") page: Int): Observable<ApiResponse<SearchInAll>>

    /**
     * The default argument is filled in on the Kotlin side before the Retrofit proxy is called, so
     * SearchBy.USERS is sent unless the caller overrides it.
     */
    @GET("search")
    fun searchByUsers(@Query("search_term") searchTerm: String, @Query("page") page: Int, @Query("search_by") searchBy: SearchBy = SearchBy.USERS): Observable<ApiResponse<Pagination<User>>>

    @GET("search")
    fun searchByHashTags(@Query("search_term") searchTerm: String, @Query("page") page: Int, @Query("search_by") searchBy: SearchBy = SearchBy.TAGS): Observable<ApiResponse<Pagination<HashTag>>>

    @GET("comments/{post}")
    fun getComments(@Path("post") post: Long, @Query("page") page: Int): Observable<ApiResponse<Pagination<Comment>>>

    /**
     * The meta part is left untyped as List<Any>, so Moshi decodes it into plain maps, lists and
     * primitives.
     */
    @GET("promotions/promotion-lists")
    fun promotionsLists(@Query("is_video") isVideo: Boolean): Observable<ApiResponseWithMeta<List<PromotionList>, List<Any>>>

    @GET("radios/stations")
    fun getRadioStations(): Observable<ApiResponse<List<RadioStation>>>

    @POST("posts/listen-or-view/{post}")
    fun listenOrView(@Path("post") post: Long): Observable<ApiResponse<Post>>

    @POST("common/report-bug")
    @FormUrlEncoded
    fun reportBug(@Field("os") os: String,
                  @Field("device") device: String,
                  @Field("version") version: String,
                  @Field("description") description: String): Observable<ApiResponse<Any?>>

    /**
     * The enum is turned into the form value by string conversion, so the server receives the
     * value's string form.
     */
    @POST("common/report-content")
    @FormUrlEncoded
    fun reportContent(@Field("reportable_type") reportableType: ReportableType,
                      @Field("reportable_id") reportableId: Long,
                      @Field("description") description: String): Observable<ApiResponse<Any?>>

    /**
     * Every part is required; an avatar Part is needed even when delete_avatar asks to remove it.
     */
    @POST("users/update-profile")
    @Multipart
    fun updateProfile(@Part avatar: MultipartBody.Part,
                      @Part("name") name: RequestBody,
                      @Part("email") email: RequestBody,
                      @Part("bio") bio: RequestBody,
                      @Part("contact_email") contactEmail: RequestBody,
                      @Part("contact_phone") contactPhone: RequestBody,
                      @Part("gender") gender: RequestBody,
                      @Part("delete_avatar") deleteAvatar: RequestBody): Observable<ApiResponse<User>>

    @POST("notifications/update-player-id")
    @FormUrlEncoded
    fun updatePushNotificationPlayerId(@Field("player_id") playerId: String): Observable<ApiResponse<Any?>>

    @GET("notifications/disabled-notifications-for-push")
    fun getDisabledNotificationForPush(): Observable<ApiResponse<List<NotificationForPushItem>>>

    @POST("notifications/update-notifications-for-push")
    @FormUrlEncoded
    fun updateNotificationForPush(@Field("items[]") items: ArrayList<String>): Observable<ApiResponse<Any?>>

    @POST("users/change-privacy-status")
    @FormUrlEncoded
    fun changePrivacyStatus(@Field("is_private") isPrivate: Boolean): Observable<ApiResponse<Any?>>

    @POST("posts/upload-from-url")
    @FormUrlEncoded
    fun uploadFromUrl(@Field("url") url: String): Observable<ApiResponse<FileUploadedFromUrl>>

    /**
     * All five parts are required, including urlUploadedFileId, which pairs with the id returned
     * by uploadFromUrl.
     */
    @POST("posts")
    @Multipart
    fun uploadPost(@Part music: MultipartBody.Part,
                   @Part image: MultipartBody.Part,
                   @Part lyrics: MultipartBody.Part,
                   @Part caption: MultipartBody.Part,
                   @Part urlUploadedFileId: MultipartBody.Part
    ): Observable<ApiResponse<Post>>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    companion object {
        // A new Moshi is built on every read. Each PolymorphicJsonAdapterFactory picks the subtype
        // from the label field, e.g. "postableType": "VIDEO" decodes as PostTypeVideo; a label not
        // listed makes decoding throw. Post and User appear under several base types, and the
        // custom adapters added later are consulted only when no earlier factory claims the type.
        val moshi: Moshi
            get() {
                return Moshi.Builder()
                        .add(PolymorphicJsonAdapterFactory.of(Postable::class.java, "postableType")
                                .withSubtype(PostTypeMusic::class.java, "MUSIC")
                                .withSubtype(PostTypeVideo::class.java, "VIDEO")
                                .withSubtype(PostTypeIMAGE::class.java, "IMAGE"))
                        .add(PolymorphicJsonAdapterFactory.of(Promotable::class.java, "promotableType")
                                .withSubtype(RadioStation::class.java, "RADIO")
                                .withSubtype(User::class.java, "USER")
                                .withSubtype(Post::class.java, "POST")
                                .withSubtype(PromotedPlaylist::class.java, "PLAYLIST"))
                        .add(PolymorphicJsonAdapterFactory.of(Notifiable::class.java, "notifiableType")
                                .withSubtype(Post::class.java, "POST")
                                .withSubtype(Comment::class.java, "COMMENT")
                                .withSubtype(Follow::class.java, "FOLLOW")
                                .withSubtype(Like::class.java, "LIKE")
                                .withSubtype(SentPost::class.java, "SENT_POST")
                                .withSubtype(AdminNotification::class.java, "ADMIN_NOTIFICATION"))
                        .add(PostAdapter())
                        .add(RadioStationAdapter())
                        .add(NotificationAdapter())
                        .add(Uri::class.java, UriAdapter()).add(Date::class.java, LaravelDateJsonAdapter())
                        .build()
            }

        // Holding on to a returned instance keeps the base URL chosen when it was built, even
        // after the user logs in or out.
        val services: ApiService
            get() = createWebService(createOkHttpClient())

        private fun createOkHttpClient(): OkHttpClient {
            return OkHttpClient.Builder()
                    .addInterceptor(object : Interceptor {
                        override fun intercept(chain: Interceptor.Chain): Response {
                            // The token and locale are read on every request, so changes take
                            // effect without rebuilding the client; header() replaces any existing
                            // header of the same name.
                            var response = chain.proceed(chain.request().newBuilder()
                                    .url(chain.request().url().newBuilder().addQueryParameter("lang", SharedPrefHelper.getLocale().locale).build())
                                    .header("X-Requested-With", "XMLHttpRequest")
                                    .header("platform", "android")
                                    .header("version", "11")
                                    .header("Authorization", "Bearer " + SharedPrefHelper.getToken()).build())
                            // The 422 check runs first, and the rewritten reply has code 200, so
                            // the 401 check only ever sees the server's own status.
                            if (response.code() == 422) response = handleError422(response)
                            // The 401 reply is still returned to the caller after the event is
                            // posted; subscribers to ShouldLogOutEvent decide what logging out
                            // means.
                            if (response.code() == 401) EventBus.getDefault().post(ShouldLogOutEvent(true))
                            return response
                        }
                    })
                    .readTimeout(60, TimeUnit.SECONDS)
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .build()
        }

        // Rewrites a 422 validation error as a 200 response carrying the parsed message and field errors
        private fun handleError422(response: Response): Response {
            // parseError yields a pair whose first item is the message and whose second is the
            // field errors, used below as the new body's content.
            val error = ErrorUtils.parseError(response)
            val message = error.first
            val errors = error.second
            // The 200 code matters because RxJava's adapter turns non-2xx replies into an
            // HttpException, while this body is decoded by the endpoint's converter into its
            // ApiResponse type, so callers read message and errors from the normal result. A null
            // original body makes the !! throw.
            return response.newBuilder().body(ResponseBody.create(response.body()!!.contentType(), Moshi.Builder().build().adapter<ApiResponse<Any?>>(Types.newParameterizedType(ApiResponse::class.java, Any::class.java)).toJson(ApiResponse(errors = errors, message = message)))).code(200).build()
        }

        // Logged-out sessions use the guest path prefix. The lenient converter accepts loosely
        // formed JSON, and RxJava2CallAdapterFactory.create() runs each call synchronously on the
        // thread that subscribes.
        private fun createWebService(client: OkHttpClient): ApiService {
            return Retrofit.Builder()
                    .baseUrl(if (SharedPrefHelper.isLoggedIn()) "https://api.app.example/api/" else "https://api.app.example/api/guest/")
                    .client(client).addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build().create(ApiService::class.java)
        }
    }
}
