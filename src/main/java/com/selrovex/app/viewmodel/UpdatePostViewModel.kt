/*
 * Edits an existing post: the caller sets post and lyrics, loadUploadPodcastInfo fetches podcast
 * categories and preselects the post's current one, and updatePost sends the caption, lyrics and
 * chosen category. Both calls run on the IO dispatcher and report through LiveData via postValue.
 * The podcast switch, flag and selected category are shared state that updatePost reads to decide
 * the category id it sends.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.UpdatePostRepository
import com.selrovex.app.repository.UploadPostRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.PodcastCategory
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.api.UploadPodcastInfo
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class UpdatePostViewModel() : ViewModel() {
    /**
     * Must be assigned before either method runs, since both read it.
     */
    lateinit var post: Post
    val apiResponse =
        SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()

    private val repository = UpdatePostRepository()
    private val uploadPostrepository = UploadPostRepository()

    var lyrics: String?= ""

    fun updatePost() {
        // Zero stands for no podcast category and is stored on the post as null.
        var podcastCategoryId = 0L
        if ((showIsPodcastSwitch.value == true) &&
            (isPodcast.value == true)
        ) {
            // Example: switch shown, isPodcast true, selected category id 7 sends 7; if the switch
            // is hidden, 0 is sent even with a category selected.
            podcastCategoryId = selectedPodcastCategory.value?.id ?: 0L
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The local post is changed only after this call returns, so a thrown error leaves
                // it untouched.
                val response = repository.updatePost(post.id, post.caption ?: "", lyrics ?: "", podcastCategoryId)
                (post.postable as? PostTypeMusic)?.let { it.lyrics = lyrics }
                (post.postable as? PostTypeVideo)?.let { it.lyrics = lyrics }
                // Maps the zero sentinel back to null, e.g. 0 becomes null and 7 stays 7.
                post.podcastCategoryId = podcastCategoryId.takeIf { it != 0L }
                apiResponse.postValue(
                    ApiResponse(
                        null,
                        ApiHelper.getFirstApiMessage(response),
                        response.status, emptyMap()
                    )
                )
            } catch (e: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }
    }

    val podcastCategoriesLoadState = MutableLiveData(ApiResponseStatus.SUCCESS)
    val podcastCategoriesApiResponse = SingleLiveEvent<ApiResponse<Any>>()

    //Configuration Variables
    var uploadPodcastInfo = MutableLiveData<UploadPodcastInfo>()
    var isPodcast = MutableLiveData<Boolean>()
    var selectedPodcastCategory = MutableLiveData<PodcastCategory>()
    var showIsPodcastSwitch = MutableLiveData<Boolean>()

    fun loadUploadPodcastInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                podcastCategoriesLoadState.postValue(ApiResponseStatus.LOADING)
                val response = uploadPostrepository.getUploadPodcastInfo()
                response.data?.let { uploadPodcastInfo ->
                    this@UpdatePostViewModel.uploadPodcastInfo.postValue(uploadPodcastInfo)
                    // A post with no category selects nothing and leaves isPodcast unset.
                    post.podcastCategoryId?.let { postCategoryId ->
                        uploadPodcastInfo.categories.forEach { podcastCategory ->
                            val id = podcastCategory.id
                            if (id == postCategoryId) {
                                selectedPodcastCategory.postValue(podcastCategory)
                                isPodcast.postValue(true)
                            }
                        }
                    }
                }
                podcastCategoriesLoadState.postValue(ApiResponseStatus.SUCCESS)
            } catch (e: Throwable) {
                podcastCategoriesApiResponse.postValue(
                    ApiHelper.generateApiResponseFromThrowable(e)
                )
                // Failures go to podcastCategoriesApiResponse, kept apart from the update result
                // event.
                podcastCategoriesLoadState.postValue(ApiResponseStatus.ERROR)
            }
        }
    }
}
