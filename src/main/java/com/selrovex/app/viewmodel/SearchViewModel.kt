/*
 * Loads search results for the current search term one page at a time and publishes each page
 * through the posts event. The page counter starts at 1, advances after each page that is not the
 * last, and becomes -1 after the last page, which blocks further loads until a reload resets it.
 * loadState doubles as the guard against starting a load while one is in progress. Editor actions
 * from the listener are forwarded into editorAction.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.SearchRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.listener.OnEditorAnyActionListener
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.SearchBy
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchViewModel : ViewModel() {
    val repository: SearchRepository = SearchRepository()

    val posts = SingleLiveEvent<List<Post>>()
    var searchTerm = MutableLiveData<String>()
    var editorAction = MutableLiveData<String>()
    val loadState = MutableLiveData<ApiResponseStatus>()
    val apiResponseMessage = SingleLiveEvent<ApiResponse<Any>>()
    var page = 1

    val clearData = SingleLiveEvent<Boolean>()

    var listener: OnEditorAnyActionListener = object : OnEditorAnyActionListener {
        override fun onEditorAction(text: String) {
            editorAction.postValue(text)
        }
    }

    fun loadPosts(reload: Boolean = false) {
        // A null state counts as SUCCESS, so the very first call is allowed to load.
        val currentStatus = loadState.value ?: ApiResponseStatus.SUCCESS
        if (reload) page = 1
        // A page of -1 means the last page has been reached, so nothing is requested until a
        // reload.
        if (page > -1) {
            if (currentStatus != ApiResponseStatus.LOADING) {
                viewModelScope.launch(Dispatchers.IO) {
                    try {
                        loadState.postValue(ApiResponseStatus.LOADING)
                        val term = searchTerm.value ?: ""
                        val apiResponse = repository.searchForPosts(term,SearchBy.POSTS, page)
                        loadState.postValue(ApiResponseStatus.SUCCESS)
                        apiResponse.data?.let { pager ->
                            posts.postValue(pager.data)
                            // With currentPage 2 and lastPage 3, the next call asks for page 3;
                            // with currentPage 3, page becomes -1 and END follows the SUCCESS
                            // already posted.
                            if (pager.currentPage < pager.lastPage) {
                                page += 1
                            } else {
                                page = -1
                                loadState.postValue(ApiResponseStatus.END)
                            }
                        }
                    } catch (e: Throwable) {
                        // The page is not advanced on failure, so the next call retries the same
                        // page.
                        loadState.postValue(ApiResponseStatus.ERROR)
                        apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(e))
                    }
                }
            }
        }
    }
}
