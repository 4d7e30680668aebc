/*
 * Sends an account verification request built from an ID card path and a description. Callers set
 * both fields before calling updateProfile. The repository call runs on the IO dispatcher.
 * isLoading brackets the call, and apiResponse carries either the server response or one built
 * from the caught error.
 */
package com.selrovex.app.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.setting.AccountVerificationRequestRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountVerificationRequestViewModel : ViewModel() {

    var idCardPath: String? = null
    var description = ""
    private val repository = AccountVerificationRequestRepository()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()

    fun updateProfile() {
        // With no ID card path nothing is launched, so neither isLoading nor apiResponse changes.
        if (idCardPath == null) return

        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                val response =
                    repository.accountVerificationRequest(idCardPath!!,description)
                apiResponse.postValue(response)
            } catch (e: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(e))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

}
