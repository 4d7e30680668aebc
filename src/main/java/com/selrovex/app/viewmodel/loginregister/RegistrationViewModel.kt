package com.selrovex.app.viewmodel.loginregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.loginregister.RegistrationRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Login
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class RegistrationViewModel : ViewModel() {

    val isLoading = MutableLiveData<Boolean>()

    var mobile = ""
    var username = ""
    var password = ""
    var confirmPassword = ""

    val apiResponse = SingleLiveEvent<ApiResponse<Login>?>()

    private val repository = RegistrationRepository()

    fun register() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            try {
                val response = repository.register(
                    mobile = mobile,
                    username = username,
                    password = password,
                    confirmPassword = confirmPassword
                )
                response.data?.let { SharedPrefHelper.setLoginInfo(it) }
                apiResponse.postValue(response)

            } catch (ex: Throwable) {
                // Every Throwable is caught and becomes a response carrying only a message, so
                // observers get an error event instead of the coroutine failing.
                apiResponse.postValue(ApiResponse(message = ApiHelper.getApiMessageFromThrowable(ex)))
            } finally {
                isLoading.postValue(false)
            }
        }
    }
}
