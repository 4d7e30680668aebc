/*
 * Logs in with username and password through the repository on the IO dispatcher and posts the
 * result to apiResponse. When the result is successful and carries data, the Login is stored via
 * SharedPrefHelper before the result is posted. Any thrown error becomes a message-only response
 * through onErrorLogin. navigateToPasswordReset is a one-off signal that the screen observes to
 * move to password reset.
 */
package com.selrovex.app.viewmodel.loginregister

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.loginregister.LoginRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Login
import com.selrovex.core.extensions.isSuccessfully
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LoginViewModel : ViewModel() {

    var username = ""
    var password = ""

    val apiResponse = SingleLiveEvent<ApiResponse<Login>>()
    val navigateToPasswordReset = SingleLiveEvent<Boolean>()
    val isLoading = MutableLiveData<Boolean>()

    private val loginRepository = LoginRepository()

    fun gotoToPasswordReset() {
        navigateToPasswordReset.postValue(true)
    }

    fun login() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                val result = loginRepository.login(username, password)
                if (result.isSuccessfully()) {
                    result.data?.apply {
                        SharedPrefHelper.setLoginInfo(this)
                    }
                }
                // Posted whether or not the login succeeded, so the observer decides how to show a
                // failure.
                apiResponse.postValue(result)
            } catch (ex: Throwable) {
                onErrorLogin(ex)
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    private fun onErrorLogin(ex: Throwable) {
        // Only message is passed here; no Login data is given.
        apiResponse.postValue(ApiResponse(message = ApiHelper.getApiMessageFromThrowable(ex)))
    }
}
