/*
 * Sends a content report built from the mutable fields reportableId, reportableType and
 * description, which the caller sets before calling report. The request runs on the IO dispatcher.
 * isLoading is true while it runs and false afterwards in both outcomes. Either the server
 * response or an error response built from the thrown exception is emitted once through
 * apiResponse.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.ReportContentRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ReportableType
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReportContentViewModel : ViewModel() {

    /**
     * Stays 0, with type USER, unless the caller assigns it before report.
     */
    var reportableId: Long = 0
    var reportableType: ReportableType = ReportableType.USER
    var description: String = ""
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()

    private val repository = ReportContentRepository()

    fun report() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                apiResponse.postValue(repository.reportContent(reportableType,reportableId,description))
            } catch (e: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            }finally {
                isLoading.postValue(false)
            }
        }
    }


}
