/*
 * Requests a verification code for the entered mobile, passing the resetAccount flag, on the IO
 * dispatcher. The result, or a response built from any thrown error, is posted to apiResponse, and
 * isLoading stays true while the call runs.
 */
package com.selrovex.app.viewmodel.loginregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.loginregister.EnterMobileRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EnterMobileViewModel : ViewModel() {
    /**
     * Sent as the second repository argument; the confirmation screen's resend always passes false
     * there.
     */
    var resetAccount = false

    var mobile = ""
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()

    val isLoading = MutableLiveData<Boolean>()

    private val repository = EnterMobileRepository()

    fun requestVerificationCode() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                apiResponse.postValue(repository.requestVerificationCode(mobile, resetAccount, "android"))
            } catch (ex: Throwable){
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(ex))
            }finally {
                isLoading.postValue(false)
            }
        }
    }
}
