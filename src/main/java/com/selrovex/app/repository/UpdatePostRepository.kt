/*
 * Sends edits to an existing post's caption, lyrics and podcast category to PostApi and returns
 * the API's Post response as is; every parameter is non-null, so all four values go out on each
 * call.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.api.apiServices.PostApi
import org.koin.core.KoinComponent

class UpdatePostRepository : KoinComponent {
    private val postApi: PostApi by getKoin().rootScope.inject()

    suspend fun updatePost(
        postId: Long,
        caption: String,
        lyrics: String,
        podcastCategoryId: Long,
    ): ApiResponse<Post> {
        return postApi.updatePost(
            postId,
            caption,
            lyrics,
            podcastCategoryId,
        )
    }
}
