/*
 * Collects the mobile number and the two password entries from a screen and sends them to the
 * password reset repository on an IO coroutine that is cancelled with the ViewModel. Observers
 * watch isLoading for the request's duration and apiResponse for a one-shot result. The fields are
 * read when the coroutine runs, so they must be set before passwordReset is called.
 */
package com.selrovex.app.viewmodel.loginregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.loginregister.PasswordResetRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Login
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PasswordResetViewModel : ViewModel() {

    var mobile = ""
    var password = ""
    var confirmPassword = ""

    val isLoading = MutableLiveData<Boolean>()
    val apiResponse = SingleLiveEvent<ApiResponse<Login>?>()

    private val repository = PasswordResetRepository()

    fun passwordReset() {
        viewModelScope.launch(Dispatchers.IO) {
            isLoading.postValue(true)

            try {
                val response = repository.passwordReset(
                    mobile = mobile,
                    password = password,
                    confirmPassword = confirmPassword
                )
                // Login data from a successful reset goes to SharedPrefHelper.setLoginInfo before
                // the response is posted; a response with null data stores nothing.
                response.data?.let { SharedPrefHelper.setLoginInfo(it) }
                apiResponse.postValue(response)

            } catch (ex: Throwable) {
                apiResponse.postValue(ApiResponse(message = ApiHelper.getApiMessageFromThrowable(ex)))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

}
