/*
 * Loads a user's playlists page by page for the selected post, toggles whether that post belongs
 * to a playlist, and deletes playlists, all on the IO dispatcher. Results reach observers through
 * the SingleLiveEvent fields, while loadState and apiResponseMessage report progress and errors.
 * userId and post should be set before loading or toggling, since both are sent with each request.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.PlaylistsRepository
import com.selrovex.core.Playlist
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class PlaylistsViewModel : PostBaseViewModel(), KoinComponent {

    val repository = PlaylistsRepository()
    /**
     * Next page to request; -1 means the last page has been loaded, and only a reload resets it to
     * 1.
     */
    private var page = 1

    val playlists = SingleLiveEvent<List<Playlist>>()
    val addOrRemoveApiResponseMessage = SingleLiveEvent<ApiResponse<Any>>()
    val updatedPlaylist = SingleLiveEvent<Playlist>()
    val deletedPlaylist = SingleLiveEvent<Playlist>()

    /**
     * Guards against overlapping loads; the finally block clears it after success or failure.
     */
    var isLoadingPlaylists: Boolean = false
    var post: Post? = null
    var userId: Long = 0

    var postBaseViewModel: PostBaseViewModel? = null

    fun setNormalStatus() {
        loadState.postValue(ApiResponseStatus.SUCCESS)
    }

    /**
     * Passing reload with a new search term restarts paging from page 1.
     */
    fun loadPlaylists(searchTerm: String = "", reload: Boolean = false) {
        if (reload) {
            page = 1;
        }
        // page is -1 once the last page has been loaded
        if (page > -1 && !isLoadingPlaylists) {
            isLoadingPlaylists = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    loadState.postValue(ApiResponseStatus.LOADING)
                    // A null post is sent as id 0.
                    val result = repository.getPlaylists(userId, post?.id ?: 0, searchTerm, page)
                    apiResponseMessage.postValue(ApiResponse(message = result.message, status = result.status))
                    loadState.postValue(ApiResponseStatus.SUCCESS)
                    result.data?.let {
                        playlists.postValue(it.data)
                        // For example, with currentPage 2 and lastPage 3, page becomes 3; after
                        // page 3 loads, page becomes -1 and END is posted, so later calls do
                        // nothing until a reload.
                        if (it.currentPage < it.lastPage) {
                            page++;
                        } else {
                            page = -1;
                            loadState.postValue(ApiResponseStatus.END)
                        }
                    }
                } catch (e: Throwable) {
                    loadState.postValue(ApiResponseStatus.ERROR)
                    apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
                } finally {
                    isLoadingPlaylists = false;
                }
            }
        }
    }

    fun addOrRemoveItemFrom(playlist: Playlist) {
        // Logged-out users get a login-required response, and the playlist is neither toggled nor
        // sent.
        if (!SharedPrefHelper.isLoggedIn()) {
            addOrRemoveApiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        // toggle optimistically, reverted if the request fails
        playlist.isIncludedSelectedPost = !(playlist.isIncludedSelectedPost ?: false)
        updatedPlaylist.postValue(playlist)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.addOrRemovePost(playlist.id, post?.id ?: 0)
                // The server's playlist replaces the optimistic copy; missing data or meta throws
                // into the catch, which reverts the toggle.
                updatedPlaylist.postValue(result.data!!)
                updatePost(result.meta!!["post"] as Post?)
                addOrRemoveApiResponseMessage.postValue(ApiResponse(message = result.message, status = result.status))
            } catch (e: Throwable) {
                // Flipping again restores the value from before the tap.
                playlist.isIncludedSelectedPost = !(playlist.isIncludedSelectedPost ?: false)
                updatedPlaylist.postValue(playlist)
                addOrRemoveApiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }
    }

    private fun updatePost(post: Post?) {
        if (post != null) {
            // Nothing is posted if postBaseViewModel was never set.
            postBaseViewModel?.updatedPost?.postValue(post)
        }
    }

    fun deletePlaylist(playlistId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val result = repository.deletePlaylist(playlistId)
                // Errors go to the shared apiResponseMessage rather than the add-or-remove
                // channel.
                deletedPlaylist.postValue(result.data!!)
            } catch (e: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }
        }
    }


}
