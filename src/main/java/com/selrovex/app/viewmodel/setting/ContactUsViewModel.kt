/*
 * Sends the email and description fields to the contact-us repository on an IO coroutine, sets
 * isLoading true before the call and false after it, and reports the outcome once through
 * apiResponse. Callers set email and description before calling contactUs.
 */
package com.selrovex.app.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.setting.ContactUsRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactUsViewModel : ViewModel() {
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()

    var email = ""
    var description = ""

    private val repository = ContactUsRepository()

    fun contactUs() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                val res = repository.contactUs(email, description)
                apiResponse.postValue(res)
            } catch (throwable: Throwable) {
                // Any failure is turned into an ApiResponse, so observers get a result whether the
                // call succeeds or not.
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

}
