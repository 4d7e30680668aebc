/*
 * Delegates user listing, following, blocking and follow-request calls to UserApi; each call
 * passes its arguments through unchanged, except bulk follow, which first wraps the IDs.
 */
package com.selrovex.app.repository

import com.selrovex.core.Ids
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.User
import com.selrovex.core.api.apiServices.UserApi
import com.selrovex.core.api.model.FollowRequest
import org.koin.core.KoinComponent

class UserRepository : KoinComponent {
    private val userApi: UserApi by getKoin().rootScope.inject()

    suspend fun getUsers(url: String, searchTerm: String, page: Int): ApiResponseWithMeta<Pagination<User>, FollowRequest> {
        return userApi.getUsers(url, searchTerm, page)
    }
    suspend fun followUnFollow(user: Long) = userApi.followUnfollow(user)

    /**
     * The ID list is wrapped in Ids because UserApi's bulk call takes that type, not a bare list.
     */
    suspend fun bulkFollowUnFollow(userIds: List<Long>) = userApi.bulkFollowUnfollow(Ids(userIds))

    suspend fun blockUnblock(user: Long) = userApi.blockUnblock(user)

    suspend fun getFollowRequests(searchTerm: String, page: Int) = userApi.getFollowRequests(searchTerm, page)

    /**
     * isAccepted chooses whether the request from this user ID is accepted or rejected.
     */
    suspend fun followRequestAcceptOrReject(user: Long, isAccepted: Boolean) =
        userApi.followRequestAcceptOrRejectByUserId(user, isAccepted)
}
