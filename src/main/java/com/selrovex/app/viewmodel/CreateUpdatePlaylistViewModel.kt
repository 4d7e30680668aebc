/*
 * Builds a multipart request that either creates a playlist or updates an existing one, and
 * reports the outcome through observable fields. The caller fills title, isPrivate, imagePath and
 * postIdForAddToPlaylist, or sets playlistForUpdate, before calling createUpdatePlaylist. Setting
 * playlistForUpdate also overwrites imagePath and title, so it should come before any edits to
 * them. The form parts are built on the calling thread. A coroutine on the IO dispatcher then
 * calls the repository, toggles isLoading, posts the result to apiResponseWithMeta on create or
 * apiResponse on update or failure, and finally calls the listener.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.PlaylistsRepository
import com.selrovex.core.Playlist
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.Post
import com.selrovex.core.api.ProgressRequestBody
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SingleLiveEvent

import java.io.File
import java.io.FileInputStream
import java.net.URLEncoder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import okhttp3.MediaType
import okhttp3.MultipartBody

import kotlin.math.ceil

class CreateUpdatePlaylistViewModel : ViewModel() {

    interface OnUpdatePlayListListener {
        fun onUpdatePlayListListener()
    }

    var postBaseViewModel : PostBaseViewModel?= null
    var title: String = ""
    var isPrivate = MutableLiveData<Boolean>()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val apiResponseWithMeta = SingleLiveEvent<ApiResponseWithMeta<Any, Any>>()
    val isLoading = MutableLiveData<Boolean>()
    val isEmpty = MutableLiveData<Boolean>()
    var uploadPercentage = SingleLiveEvent<Int>()
    var imagePath: String? = null
    var postIdForAddToPlaylist : Long = 0

    /**
     * A non-null value switches createUpdatePlaylist to update mode; assigning null resets title
     * to an empty string and imagePath to null.
     */
    var playlistForUpdate: Playlist? = null
        set(value) {
            imagePath = value?.image
            title = value?.title ?: ""
            field = value
        }

    private val repository = PlaylistsRepository()

    /**
     * If the local image cannot be opened, the listener is called before returning and nothing is
     * launched; otherwise it is called from the coroutine's finally block.
     */
    fun createUpdatePlaylist(onUpdatePlayListListener: OnUpdatePlayListListener) {
        var imageFile: ProgressRequestBody? = null
        var imageFilePart: MultipartBody.Part? = null

        // Only local files are uploaded; remote images are left unchanged
        imagePath?.let { imagePath ->
            if (!imagePath.startsWith("http")) {
                val file = File(imagePath)
                val fileInputStream = try {
                    FileInputStream(file)
                } catch (e: Exception) {
                    apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(e))
                    onUpdatePlayListListener.onUpdatePlayListListener()
                    return
                }

                // The file is opened on the calling thread before the coroutine starts; a bad
                // path is reported through apiResponse and nothing is sent.
                imageFile =
                    ProgressRequestBody(fileInputStream, MediaType.parse("image/jpeg")!!)
                // The filename is URL-encoded, so "my pic.jpg" is sent as "my+pic.jpg".
                imageFilePart = MultipartBody.Part.createFormData("image", URLEncoder.encode(file.name, "UTF-8"), imageFile!!)
            }
        }

        val titlePart = MultipartBody.Part.createFormData("title", title)
        // Privacy is PRIVATE only when isPrivate holds true; an unset (null) value is sent as
        // PUBLIC.
        val privacyPart = MultipartBody.Part.createFormData("privacy_level", if(isPrivate.value == true) "PRIVATE" else "PUBLIC")
        // In create mode playlistForUpdate is null and the null position becomes the text "null";
        // this part is passed only to updatePlaylist, so that value is never used.
        val positionPart = MultipartBody.Part.createFormData("position", playlistForUpdate?.position.toString())
        // With the default of 0 this is sent as "0"; it is passed only to createPlaylist.
        val postIdForAdd = MultipartBody.Part.createFormData("post_id_for_add", postIdForAddToPlaylist.toString())

        // isLoading is posted from the worker thread, so observers see true shortly after the
        // launch rather than at once.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                if (playlistForUpdate == null) {
                    val response = repository.createPlaylist(
                        imageFilePart,
                        titlePart,
                        privacyPart,
                        postIdForAdd
                    ) as ApiResponseWithMeta<Any, Any>
                    // A create response without meta (a validation error) carries no added post.
                    val meta = response.meta ?: emptyMap()
                    // If addedPost holds something other than a Post, the cast throws, and the
                    // catch below reports it through apiResponse.
                    updatePost(meta["addedPost"] as Post?)
                    // The response data is dropped; observers receive only the message, status,
                    // validation errors and meta.
                    apiResponseWithMeta.postValue(
                        ApiResponseWithMeta(
                            null, response.message, response.status, response.validationErrors, response.meta
                        )
                    )
                } else {
                    val response = repository.updatePlaylist(
                        playlistForUpdate!!.id,
                        imageFilePart,
                        titlePart,
                        privacyPart,
                        positionPart
                    ) as ApiResponse<Any>
                    // The edited playlist reaches the list that opened the sheet (its updatedPlaylist observer).
                    (response.data as? Playlist)?.let { (postBaseViewModel as? PlaylistsViewModel)?.updatedPlaylist?.postValue(it) }
                    // Only the message and status are passed on, with an empty error map; the
                    // playlist itself reaches observers through updatedPlaylist above.
                    apiResponse.postValue(
                        ApiResponse(
                            null, response.message, response.status, emptyMap()
                        )
                    )
                }
            } catch (t: Throwable) {
                // Any exception from the request, the casts or updatePost is turned into an error
                // response here.
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(t))
            } finally {
                isLoading.postValue(false)
                // This runs on an IO thread after isLoading is cleared, so the listener must not
                // touch views directly.
                onUpdatePlayListListener.onUpdatePlayListListener()
            }
        }
    }

    /**
     * A null post is ignored, but a non-null post requires postBaseViewModel to be set; otherwise
     * the !! throws inside the coroutine's try.
     */
    private fun updatePost(post: Post?) {
        post?.let {
            postBaseViewModel!!.updatedPost.postValue(it)
        }
    }

    /**
     * Blocks the calling thread until the progress channel closes, rounding each value up, so 42.3
     * is posted as 43.
     */
    private fun updateProgress(progressRequestBody: ProgressRequestBody) = runBlocking {
        val channel = progressRequestBody.progressChannel.openSubscription()
        try {
            for (progress in channel)
                uploadPercentage.postValue(ceil(progress.toFloat()).toInt())
        } finally {
            // Releases the subscription even if the loop ends by an exception.
            channel.cancel()
        }
    }
}
