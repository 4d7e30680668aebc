/*
 * Loads a user's profile through the user API and the user's paged posts through the post API,
 * each injected separately.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.Post
import com.selrovex.core.api.ProfileInfo
import com.selrovex.core.api.apiServices.PostApi
import com.selrovex.core.api.apiServices.UserApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class ProfileRepository : KoinComponent {

    private val postApi: PostApi by inject()
    private val userApi: UserApi by inject()

    /**
     * Accepts either form as a String, so a numeric id must be converted first.
     */
    suspend fun profileInfo(userIdOrUsername: String): ApiResponse<ProfileInfo> =
        userApi.profileInfo(userIdOrUsername)

    suspend fun userPosts(user: Long, page: Int): ApiResponse<Pagination<Post>> =
        postApi.getUserPosts(user, page)
}
