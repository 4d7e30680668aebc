/*
 * Submits a bug report from the user's description plus device details read at call time, running
 * on the IO dispatcher. isLoading is true while the request runs and false afterwards. apiResponse
 * receives the repository result or a response made from any thrown error.
 */
package com.selrovex.app.viewmodel.setting

import android.os.Build

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.setting.BugReportRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BugReportViewModel : ViewModel() {

    var description = ""
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()
    private val repository = BugReportRepository()

    fun reportBug() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                // The OS text joins the release name and the SDK level, so release 13 with SDK 33
                // gives "android 13 - SDK : 33".
                val os = "android ${Build.VERSION.RELEASE} - SDK : ${Build.VERSION.SDK_INT}"
                val model = Build.MODEL
                val versionCode = "20"
                val response = repository.reportBug(os, model, versionCode, description)
                apiResponse.postValue(response)
            } catch (e: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

}
