/*
 * Declares Retrofit suspend calls that page through, post and delete comments; the first two share
 * the comments/{post} path and differ only by HTTP method.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Comment
import com.selrovex.core.api.Pagination

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentApi {
    @GET("comments/{post}")
    suspend fun getComments(
        @Path("post") postId: Long,
        @Query("page") pageIndex: Int
    ): ApiResponse<Pagination<Comment>>

    @FormUrlEncoded
    @POST("comments/{post}")
    suspend fun sendComment(
        @Path("post") postId: Long,
        @Field("text") text: String
    ): ApiResponse<Comment>

    /**
     * The id placed here is a comment id, not a post id, even though the path has the same shape
     * as the two calls above.
     */
    @DELETE("comments/{comment}")
    suspend fun deleteComment(
        @Path("comment") commentId: Long
    ): ApiResponse<Comment>
}
