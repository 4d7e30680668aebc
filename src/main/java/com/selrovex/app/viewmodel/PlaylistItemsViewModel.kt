/*
 * Loads playlist posts through PostsRepository and posts each list to posts, each server message
 * to apiResponseMessage and progress to the inherited loadState. Single playlists load page by
 * page, while items of verified followed users come in one request. The inherited isLoadingPosts
 * flag makes either loader return while a load started by these methods is in flight.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.PostsRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class PlaylistItemsViewModel : PostBaseViewModel(), KoinComponent {

    val repository = PostsRepository()

    val posts = SingleLiveEvent<List<Post>>()

    // -1 marks that the last page has been loaded
    private var page = 1

    /**
     * Moves observers out of an END or ERROR state. page and isLoadingPosts are left untouched.
     */
    fun setNormalStatus() {

        loadState.postValue(ApiResponseStatus.SUCCESS)
    }

    /**
     * playlistId is not stored and page is shared, so switching playlists needs reload = true to
     * start from page 1.
     */
    fun loadPlaylist(playlistId: Long, reload: Boolean = false) {

        if (reload) {
            page = 1
        }

        // Unlike the notification loader, loadState is not checked here, so isLoadingPosts is the
        // only in-flight guard.
        if (page <= -1 || isLoadingPosts) {
            return
        }

        if (page == 1) {
            // An empty list on the first page tells observers to clear before new items arrive.
            posts.postValue(emptyList())
        }

        isLoadingPosts = true;

        viewModelScope.launch(Dispatchers.IO) {

            try {

                loadState.postValue(ApiResponseStatus.LOADING)

                val apiResponse = repository.getPlaylistItems(playlistId, page)
                // The server message is forwarded on every successful response, not only on
                // errors.
                apiResponseMessage.postValue(
                    ApiResponse(message = apiResponse.message, status = apiResponse.status)
                )

                isLoadingPosts = false;
                loadState.postValue(ApiResponseStatus.SUCCESS)

                apiResponse.data?.let {
                    posts.postValue(it.data)
                    // With currentPage 1 and lastPage 2, page becomes 2. At the last page, page
                    // becomes -1 and END follows SUCCESS.
                    if (it.currentPage < it.lastPage) {
                        page++
                    } else {
                        page = -1
                        loadState.postValue(ApiResponseStatus.END)
                    }
                }

            } catch (throwable: Throwable) {

                loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))

            } finally {

                isLoadingPosts = false;
            }
        }
    }

    fun loadPlaylistOfVerifiedFollowedUsers() {

        if (isLoadingPosts) {
            return
        }

        // The whole result comes in one request, so the list is always cleared first.
        posts.postValue(emptyList())

        isLoadingPosts = true;

        viewModelScope.launch(Dispatchers.IO) {

            try {

                loadState.postValue(ApiResponseStatus.LOADING)

                val apiResponse = repository.getPlaylistItemsOfVerifiedFollowedUsers()
                apiResponseMessage.postValue(
                    ApiResponse(message = apiResponse.message, status = apiResponse.status)
                )

                isLoadingPosts = false;
                loadState.postValue(ApiResponseStatus.SUCCESS)

                apiResponse.data?.let {
                    // The data here is the list itself, not a page, so END is posted at once. Null
                    // data leaves the state at SUCCESS.
                    posts.postValue(it)
                    loadState.postValue(ApiResponseStatus.END)
                }

            } catch (throwable: Throwable) {

                loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))

            } finally {

                isLoadingPosts = false;
            }
        }
    }
}
