/*
 * Loads transaction history one page at a time into history and reports progress through
 * loadState. A private flag blocks overlapping requests and is cleared when each request ends.
 * handleResponse advances the page counter, or sets it to -1 after the last page so later calls do
 * nothing until a reload resets it to 1.
 */
package com.selrovex.app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.PayPerPlayRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.CashOutInfo
import com.selrovex.core.api.CashOutStatus
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.TransactionsHistory
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TransactionPerPlayHistoryViewModel : ViewModel() {

    var cashOutInfo = MutableLiveData<CashOutInfo>()
    var cashOutStatus = MutableLiveData<CashOutStatus>()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    private var isLoadingUsers = false
    val isLoading = MutableLiveData<Boolean>()
    val history = MutableLiveData<List<TransactionsHistory>>()
    val loadState = MutableLiveData<ApiResponseStatus>()
    var page = 1
    private val repository = PayPerPlayRepository()

    fun loadTransactions(reload: Boolean = false) {

        if (reload) page = 1
        if (page > -1) {
            // The flag is set on the calling thread before the coroutine starts, so a second call
            // made while a request is running is ignored.
            if (!isLoadingUsers) {
                isLoadingUsers = true
                viewModelScope.launch(Dispatchers.IO) {
                    try {

                        loadState.postValue(ApiResponseStatus.LOADING)
                        val response = repository.getHistory(page)
                        handleResponse(response)
                    } catch (e: Throwable) {
                        // The page is not advanced on failure, so the next call retries the same
                        // page.
                        loadState.postValue(ApiResponseStatus.ERROR)
                    } finally {
                        // Runs after both success and failure, so a failed request never leaves
                        // loading blocked.
                        isLoadingUsers = false
                    }
                }
            }
        }
    }

    /**
     * Compares the local page counter, not a page number from the response, with lastPage; with
     * page 2 and lastPage 2, page becomes -1 and END is posted.
     */
    private fun handleResponse(response: ApiResponse<Pagination<TransactionsHistory>>) {

        loadState.postValue(ApiResponseStatus.SUCCESS)
        // When the response carries no data, SUCCESS is still posted and the page is left
        // unchanged.
        response.data?.let { pager ->

            Log.i("Check", pager.toString())
            history.postValue(pager.data)
            Log.i("checkvusiclog", "cp $page lp ${pager.lastPage}")
            if (page < pager.lastPage) {
                page++
            } else {
                // No more pages
                page = -1
                loadState.postValue(ApiResponseStatus.END)
            }
        }
    }

}
