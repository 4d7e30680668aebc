/*
 * Submits a password change with the old, new and confirmation values set by the caller, running
 * the repository call on the IO dispatcher. isLoading is reset in finally, so it returns to false
 * even on failure. apiResponse receives either the result or a response generated from the
 * exception.
 */
package com.selrovex.app.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.setting.ChangePasswordRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePasswordViewModel : ViewModel() {

    var oldPassword = ""
    var password = ""
    var confirmPassword = ""
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()
    private val repository = ChangePasswordRepository()

    fun changePassword() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                // All three values go unchanged to the repository, and password and
                // confirmPassword are not compared here.
                val response = repository.changePassword(oldPassword, password, confirmPassword)
                apiResponse.postValue(response)
            } catch (e: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

}
