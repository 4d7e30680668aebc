/*
 * Wraps the comment API to fetch a page of a post's comments, post new comment text and delete a
 * comment by id, returning each API response unchanged.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Comment
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.apiServices.CommentApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class CommentRepository : KoinComponent {

    /**
     * Resolved lazily from Koin on first use, so the API must be registered before any method here
     * runs.
     */
    private val commentApi: CommentApi by inject()

    suspend fun getComments(postId: Long, page: Int): ApiResponse<Pagination<Comment>> =
        commentApi.getComments(postId, page)


    suspend fun sendComment(postId: Long, text: String): ApiResponse<Comment> =
        commentApi.sendComment(postId, text)


    suspend fun deleteComment(commentId: Long): ApiResponse<Comment> =
        commentApi.deleteComment(commentId)
}
