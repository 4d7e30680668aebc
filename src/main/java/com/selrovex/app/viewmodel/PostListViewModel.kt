/*
 * Loads a paged feed, post search results, combined search results or a single post on IO
 * coroutines, and hands each result to observers through SingleLiveEvent fields. Progress goes to
 * loadState and errors go to apiResponseMessage. The feed and both searches share one page
 * counter: reload resets it to 1, and handlePostsResponse advances it or sets it to -1 after the
 * last page, which blocks further calls until a reload. loadPosts and loadPost skip calls while
 * isLoadingPosts is set, whereas the searches cancel their previous job instead.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.PostsRepository
import com.selrovex.app.repository.SearchRepository
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.SearchInAll
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.SearchBy
import com.selrovex.core.util.SingleLiveEvent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class PostListViewModel : PostBaseViewModel() {
    private val repository = PostsRepository()
    private val searchRepository = SearchRepository()

    /**
     * Next page to request, shared by loadPosts, search and searchForAll; -1 means the last page
     * has already arrived.
     */
    private var page = 1
    val posts = SingleLiveEvent<List<PostOrHashtagOrUserOrPromotableList>>()
    val searchInAll = SingleLiveEvent<SearchInAll>()

    fun loadPosts(reload: Boolean = false) {
        if (reload) {
            page = 1
        }
        // The flag is set before launching, so a second call made before the coroutine starts is
        // dropped rather than fetching the same page twice.
        if (page > -1 && ! isLoadingPosts) {
            isLoadingPosts = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    loadState.postValue(ApiResponseStatus.LOADING)
                    repository.getUserAndFollowingPosts(page).also {
                        loadState.postValue(ApiResponseStatus.SUCCESS)
                        // Promotions come from the response meta map under the "promotions" key;
                        // when that key is absent the list is null and no promotions are inserted.
                        handlePostsResponse(it.data, it.meta?.get("promotions") as List<PromotionList>?)
                    }
                } catch (t: Throwable) {
                    loadState.postValue(ApiResponseStatus.ERROR)
                    apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(t))
                } finally {
                    isLoadingPosts = false
                }
            }
        }
    }

    private var jobSearch : Job? = null
    private var jobSearchAll : Job? = null

    fun search(reload: Boolean = false, searchTerm: String, searchBy: SearchBy) {
        if (reload) {
            page = 1
        }
        if (page > -1) {
            // Cancelling the earlier job means only the latest term's results reach posts, and the
            // CancellationException branch keeps that cancellation from being reported as an
            // error.
            jobSearch?.cancel()
            jobSearch = viewModelScope.launch(Dispatchers.IO) {
                try {
                    loadState.postValue(ApiResponseStatus.LOADING)
                    isLoadingPosts = true
                    searchRepository.searchForPosts(searchTerm, searchBy, page).also {
                        handlePostsResponse(it.data)
                    }
                } catch (e: CancellationException) {
                    // superseded by a newer search; nothing to report
                } catch (t: Throwable) {
                    loadState.postValue(ApiResponseStatus.ERROR)
                    apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(t))
                } finally {
                    isLoadingPosts = false
                }
            }
        }
    }

    fun searchForAll(reload: Boolean = false, searchTerm: String, searchBy: SearchBy) {
        if (reload) {
            page = 1
        }
        if (page > -1) {
            jobSearchAll?.cancel()
            jobSearchAll = viewModelScope.launch(Dispatchers.IO) {
                try {
                    loadState.postValue(ApiResponseStatus.LOADING)
                    isLoadingPosts = true
                    // The combined result goes to searchInAll, and this path never advances page,
                    // so repeated calls without reload request the same page.
                    searchRepository.searchForAll(searchTerm, searchBy, page).also {
                        handleSearchForAllResponse(it)
                    }
                } catch (e: CancellationException) {
                    // superseded by a newer search; nothing to report
                } catch (t: Throwable) {
                    loadState.postValue(ApiResponseStatus.ERROR)
                    apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(t))
                } finally {
                    isLoadingPosts = false
                }
            }
        }
    }

    private fun handleSearchForAllResponse(it: ApiResponse<SearchInAll>) {
        isLoadingPosts = false
        loadState.postValue(ApiResponseStatus.SUCCESS)
        // END is posted only when data is present; a null body leaves the state at SUCCESS.
        it.data?.let {
            searchInAll.postValue(it)
            loadState.postValue(ApiResponseStatus.END)
        }
    }

    private fun handlePostsResponse(posts: Pagination<Post>?, meta: List<PromotionList>? = null) {
        isLoadingPosts = false
        loadState.postValue(ApiResponseStatus.SUCCESS)
        posts?.let {
            // Example with 10 posts and 2 promotions: meta[0] goes to index 2 (size 11), then
            // meta[1] to index 5, counting the first promotion. With 2 posts both are appended,
            // giving post, post, meta[0], meta[1]. Promotions beyond the second are ignored.
            val pl = mutableListOf<PostOrHashtagOrUserOrPromotableList>()
            pl.addAll(it.data)
            // promotions go in at positions 2 and 5, or at the end of shorter lists
            if (meta != null) {
                if (pl.size > 2 && meta.isNotEmpty()) {
                    pl.add(2, meta[0])
                } else if (meta.isNotEmpty()) {
                    pl.add(meta[0])
                }
                if (pl.size > 5 && meta.size > 1) {
                    pl.add(5, meta[1])
                } else if (meta.size > 1) {
                    pl.add(meta[1])
                }
            }
            this.posts.postValue(pl)
            // Example: currentPage 1 of lastPage 3 moves page to 2; currentPage 3 of 3 sets page
            // to -1 and posts END.
            if (it.currentPage < it.lastPage) {
                page++
            } else {
                page = -1
                loadState.postValue(ApiResponseStatus.END)
            }
        }
    }

    /**
     * Replaces posts with a one-element list holding the fetched post and leaves page untouched.
     */
    fun loadPost(postId: Long) {
        if (! isLoadingPosts) {
            isLoadingPosts = true
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    loadState.postValue(ApiResponseStatus.LOADING)
                    repository.getPost(postId).also {
                        // The response's own status and message are forwarded even when the call
                        // succeeds, so observers see what the server reported.
                        loadState.postValue(it.status)
                        apiResponseMessage.postValue(ApiResponse(it.data, it.message, it.status))
                        it.data?.let {
                            posts.postValue(listOf(it))
                            loadState.postValue(ApiResponseStatus.END)
                        }
                    }
                } catch (t: Throwable) {
                    loadState.postValue(ApiResponseStatus.ERROR)
                    apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(t))
                } finally {
                    isLoadingPosts = false
                }
            }
        }
    }
}
