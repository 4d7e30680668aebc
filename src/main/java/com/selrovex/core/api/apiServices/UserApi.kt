/*
 * Declares internal Retrofit suspend calls for blocking, following, profiles, notifications,
 * follow requests, settings and push-notification preferences. Follow-request listings and the
 * generic getUsers share the ApiResponseWithMeta<Pagination<User>, FollowRequest> reply shape.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.Ids
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Notification
import com.selrovex.core.api.NotificationForPushItem
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.ProfileInfo
import com.selrovex.core.api.SettingInfo
import com.selrovex.core.api.User
import com.selrovex.core.api.model.FollowRequest

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

internal interface UserApi {
    @GET("blocks/block-unblock/{user}")
    suspend fun blockUnblock(
        @Path("user") userId: Long,
    ): ApiResponse<User>

    @POST("follow/follow-unfollow/user/{user}")
    suspend fun followUnfollow(
        @Path("user") userId: Long,
    ): ApiResponse<User>

    /**
     * ids is serialized into the body by the configured converter, so one call covers many users.
     */
    @POST("follow/follow-unfollow/bulk")
    suspend fun bulkFollowUnfollow(
        @Body ids: Ids,
    ): ApiResponse<Any>

    @GET("users/personal-info")
    suspend fun personalProfileInfo(): ApiResponse<User>

    /**
     * The value is URL-encoded as a path segment, so a username containing a slash becomes %2F
     * rather than splitting the path.
     */
    @GET("users/profile-info/{user}")
    suspend fun profileInfo(
        @Path("user") userIdOrUsername: String,
    ): ApiResponse<ProfileInfo>

    @GET("notifications")
    suspend fun getNotifications(
        @Query("page") pageIndex: Int
    ): ApiResponse<Pagination<Notification>>

    /**
     * The path keeps its trailing slash, so the request goes to .../requests/ with search_term and
     * page appended.
     */
    @GET("follow/followers/requests/")
    suspend fun getFollowRequests(
        @Query("search_term") searchTerm: String,
        @Query("page") pageIndex: Int
    ): ApiResponseWithMeta<Pagination<User>, FollowRequest>

    /**
     * url may be relative to the base URL or absolute; search_term and page are appended to
     * whatever URL is given.
     */
    @GET
    suspend fun getUsers(
        @Url url: String,
        @Query("search_term") searchTerm: String,
        @Query("page") pageIndex: Int
    ): ApiResponseWithMeta<Pagination<User>, FollowRequest>

    @FormUrlEncoded
    @POST("follow/accept-or-reject/{follow}")
    suspend fun followRequestAcceptOrRejectByNotification(
        @Path("follow") notificationId: Long,
        @Field("is_accepted") accept: Boolean,
    ): ApiResponse<Notification>

    @FormUrlEncoded
    @POST("follow/accept-or-reject-by-follower/{userId}")
    suspend fun followRequestAcceptOrRejectByUserId(
        @Path("userId") user: Long,
        @Field("is_accepted") accept: Boolean,
    ): ApiResponse<Notification>

    @GET("common/setting-info")
    suspend fun getSettingInfo(): ApiResponse<SettingInfo>

    /**
     * Each list element is sent as its own items[] field, so a list of two gives
     * items[]=a&items[]=b.
     */
    @FormUrlEncoded
    @POST("notifications/update-notifications-for-push")
    suspend fun updateNotificationForPush(
        @Field("items[]") items: ArrayList<String>
    ): ApiResponse<Any>

    @GET("notifications/disabled-notifications-for-push")
    suspend fun getDisabledNotificationForPush(): ApiResponse<List<NotificationForPushItem>>
}
