/*
 * Loads hashtag search results one page at a time and posts each page's tags to users and its
 * progress to loadState. A private page counter advances after each page until the server reports
 * the last page. At that point it becomes -1 and later calls do nothing until a reload resets it
 * to 1. Every call that proceeds cancels any running search job before launching a new one.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.SearchRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.HashTag
import com.selrovex.core.api.Pagination
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import org.koin.core.KoinComponent

class HashTagsViewModel : ViewModel(), KoinComponent {

    val repository = SearchRepository()

    val users = SingleLiveEvent<List<HashTag>>()
    val apiResponseMessage = SingleLiveEvent<ApiResponse<*>>()

    /**
     * Next page to request, or -1 once every page has been loaded.
     */
    private var page = 1
    private var jobSearch: Job? = null
    val loadState = MutableLiveData<ApiResponseStatus>()

    /**
     * Without reload, the next page is fetched for whatever term is passed, so a new term needs
     * reload = true to start again at page 1.
     */
    fun loadHashTags(searchTerm: String, reload: Boolean = false) {
        if (reload) {
            page = 1
        }

        // page is -1 once the last page has been loaded
        if (page > -1) {
            jobSearch?.cancel()
            jobSearch = viewModelScope.launch(Dispatchers.IO) {
                try {
                    loadState.postValue(ApiResponseStatus.LOADING)
                    val response = repository.searchForHashTags(searchTerm, page) as ApiResponse<Pagination<HashTag>>
                    loadState.postValue(ApiResponseStatus.SUCCESS)

                    response.data?.let {
                        users.postValue(it.data)
                        // For example, page 2 of 5 moves page to 3, while page 5 of 5 sets it to
                        // -1 and posts END right after SUCCESS.
                        if (it.currentPage < it.lastPage) {
                            page++
                        } else {
                            page = -1
                            loadState.postValue(ApiResponseStatus.END)
                        }
                    }
                } catch (ce: CancellationException) {
                    // superseded by a newer search
                } catch (t: Throwable) {
                    // A failure leaves page unchanged, so calling again retries the same page.
                    loadState.postValue(ApiResponseStatus.ERROR)
                    apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(t))
                }
            }
        }
    }
}
