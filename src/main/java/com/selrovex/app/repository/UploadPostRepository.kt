/*
 * Wraps PostApi calls for publishing a post: a multipart upload of media and text parts, an upload
 * from a URL, and a fetch of podcast upload info.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.apiServices.PostApi
import okhttp3.MultipartBody
import org.koin.core.KoinComponent

class UploadPostRepository : KoinComponent {
    private val postApi: PostApi by getKoin().rootScope.inject()

    /**
     * The music, image and urlUploadedFileId parts may be null, while the caption, lyrics and
     * category parts are required.
     */
    suspend fun uploadPost(
        music: MultipartBody.Part?,
        image: MultipartBody.Part?,
        caption: MultipartBody.Part,
        lyrics: MultipartBody.Part,
        urlUploadedFileId: MultipartBody.Part?,
        podcastCategoryId: MultipartBody.Part,
    ) = postApi.uploadPost(
        music,
        image,
        caption,
        lyrics,
        urlUploadedFileId,
        podcastCategoryId,
    )

    suspend fun uploadFromUrl(url: String) = postApi.uploadFromUrl(url)

    suspend fun getUploadPodcastInfo() = postApi.getUploadPodcastInfo()
}
