/*
 * Declares four Retrofit suspend calls that all hit the same search endpoint and differ only in
 * the search_by value and in the type the reply is decoded into. Because the converter decodes by
 * the declared return type, searchBy has to select results of that shape.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.HashTag
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.Post
import com.selrovex.core.api.SearchInAll
import com.selrovex.core.api.User
import com.selrovex.core.api.model.FollowRequest
import com.selrovex.core.type.SearchBy

import retrofit2.http.GET
import retrofit2.http.Query

interface SearchApi {
    @GET("search")
    suspend fun searchForAll(
        @Query("search_term") searchTerm: String,
        @Query("search_by") searchBy: SearchBy,
        @Query("page") pageIndex: Int
    ): ApiResponse<SearchInAll>

    @GET("search")
    suspend fun searchForPosts(
        @Query("search_term") searchTerm: String,
        @Query("search_by") searchBy: SearchBy,
        @Query("page") pageIndex: Int
    ): ApiResponse<Pagination<Post>>

    /**
     * Kotlin callers that omit searchBy get TAGS filled in before Retrofit sees the call; Java
     * callers must pass it.
     */
    @GET("search")
    suspend fun searchByHashTags(
        @Query("search_term") searchTerm: String,
        @Query("page") pageIndex: Int,
        @Query("search_by") searchBy: SearchBy = SearchBy.TAGS
    ): ApiResponse<Pagination<HashTag>>

    /**
     * The same defaulting applies with USERS; the reply adds a FollowRequest as meta next to the
     * page of users.
     */
    @GET("search")
    suspend fun searchByUsers(
        @Query("search_term") searchTerm: String,
        @Query("page") pageIndex: Int,
        @Query("search_by") searchBy: SearchBy = SearchBy.USERS
    ): ApiResponseWithMeta<Pagination<User>, FollowRequest>
}
