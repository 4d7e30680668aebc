/*
 * Runs two pay-per-play cash-out calls for the UI. loadCashOutInfo fetches the cash-out info for a
 * maxListenId, and cashOut submits the request for it. Both run in viewModelScope on the IO
 * dispatcher, so every result reaches observers through postValue rather than setValue. Each call
 * has its own status LiveData, which moves from LOADING to SUCCESS or ERROR. Failures from both
 * calls go to the shared apiResponse.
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
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CashOutViewModel: ViewModel() {

    var cashOutInfo = MutableLiveData<CashOutInfo>()
    var cashOutStatus = MutableLiveData<CashOutStatus>()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()
    private val repository = PayPerPlayRepository()
    val gettingPerPlayCashOutInfoStatus = MutableLiveData<ApiResponseStatus>()
    /**
     * Starts at SUCCESS, unlike the info status, which starts empty, so an observer sees a settled
     * state before any cash-out request is made.
     */
    val gettingCashOutRequestStatus = MutableLiveData<ApiResponseStatus>(ApiResponseStatus.SUCCESS)

    fun loadCashOutInfo(maxListenId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                gettingPerPlayCashOutInfoStatus.postValue(ApiResponseStatus.LOADING)

                val response = repository.cashOutInfo(maxListenId)
                Log.i("check", response.toString())
                // When data is null, the previous cashOutInfo is kept and the status still becomes
                // SUCCESS.
                response.data?.let { cashInfo: CashOutInfo ->
                    cashOutInfo.postValue(cashInfo)
                }
                gettingPerPlayCashOutInfoStatus.postValue(ApiResponseStatus.SUCCESS)
            } catch (throwable: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
                gettingPerPlayCashOutInfoStatus.postValue(ApiResponseStatus.ERROR)
            }
        }
    }

    fun cashOut(maxListenId: Long) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                gettingCashOutRequestStatus.postValue(ApiResponseStatus.LOADING)

                val response = repository.cashOut(maxListenId)
                // As with the info call, a null data leaves the last cashOutStatus in place.
                response.data?.let { cashOutStatusData: CashOutStatus ->
                    cashOutStatus.postValue(cashOutStatusData)
                }
                Log.i("checkout", response.toString())

                gettingCashOutRequestStatus.postValue(ApiResponseStatus.SUCCESS)
                // Posted on success too, carrying only the server message and status with data
                // null, so the UI can show the result text even when no CashOutStatus came back.
                apiResponse.postValue(
                        ApiResponse(data = null, response.message, response.status)
                )
            } catch (throwable: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
                gettingCashOutRequestStatus.postValue(ApiResponseStatus.ERROR)
                Log.i("checkout", throwable.toString())
            }
        }
    }
}
