/*
 * Declares Retrofit suspend calls that fetch a play key for a post and post a map of played-time
 * fields for a post id; the played-time reply is left untyped as ApiResponse<Any>.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.model.playTime.PlayKeyResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface PlayedTimeApi {

    @GET("post-plays/get-play-key/{id}")
    suspend fun getPlayKey(
        @Path("id") postId: Long,
    ): ApiResponse<PlayKeyResponse>

    // Retrofit rejects wildcard types in the body parameter
    @JvmSuppressWildcards
    @POST("post-plays/post-played/{id}")
    suspend fun postPlayedTime(
        @Path("id") postId: Long,
        @Body fields: Map<String, Any>,
    ): ApiResponse<Any>
}
