/*
 * Fetches setting info from the repository on the IO dispatcher and publishes it through
 * settingInfo. The request is tracked through gettingSettingInfoStatus, which goes to LOADING,
 * then SUCCESS or ERROR. Any failure is converted by ApiHelper and posted once on apiResponse.
 */
package com.selrovex.app.viewmodel.setting

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.setting.SettingInfoRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.SettingInfo
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SettingRootViewModel: ViewModel() {
    var settingInfo = MutableLiveData<SettingInfo>()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()
    private val repository = SettingInfoRepository()
    val gettingSettingInfoStatus = MutableLiveData<ApiResponseStatus>()

    /**
     *  load setting info
     */
    fun loadSettingInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                gettingSettingInfoStatus.postValue(ApiResponseStatus.LOADING)
                val response = repository.getSettingInfo()
                Log.i("check",response.toString())
                // A null data payload leaves settingInfo at its previous value but still reports
                // SUCCESS below.
                response.data?.let {
                    settingInfo.postValue(it)
                }
                gettingSettingInfoStatus.postValue(ApiResponseStatus.SUCCESS)
            } catch (throwable: Throwable) {
                // The error response is posted before the status switches to ERROR, so a status
                // observer can read it on the same event.
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
                gettingSettingInfoStatus.postValue(ApiResponseStatus.ERROR)
            }
        }
    }

}
