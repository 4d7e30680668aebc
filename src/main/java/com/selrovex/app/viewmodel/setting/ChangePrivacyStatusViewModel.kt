/*
 * Loads the profile to show its current privacy flag, then saves a changed flag.
 * getPersonalProfileInfo copies the User's flag into isPrivate and reports progress through
 * gettingProfileInfoStatus. changePrivacyStatus sends the current isPrivate value and reports
 * through isLoading and apiResponse. Both calls run on the IO dispatcher and post errors to the
 * same apiResponse.
 */
package com.selrovex.app.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.setting.ChangePrivacyStatusRepository
import com.selrovex.app.repository.setting.EditProfileRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ChangePrivacyStatusViewModel : ViewModel() {

    /**
     * Filled by the profile load, possibly changed by the UI, then read when saving.
     */
    var isPrivate = MutableLiveData<Boolean>()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()
    private val repository = ChangePrivacyStatusRepository()
    private val editProfileRepository = EditProfileRepository()
    val gettingProfileInfoStatus = MutableLiveData<ApiResponseStatus>()

    fun getPersonalProfileInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                gettingProfileInfoStatus.postValue(ApiResponseStatus.LOADING)
                val response = editProfileRepository.getPersonalProfileInfo()
                // Null data or data that is not a User throws here, so the catch posts an error
                // response and ERROR status.
                isPrivate.postValue((response.data!! as User).isPrivate)
                gettingProfileInfoStatus.postValue(ApiResponseStatus.SUCCESS)
            } catch (e: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(e))
                gettingProfileInfoStatus.postValue(ApiResponseStatus.ERROR)
            }
        }
    }

    fun changePrivacyStatus() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                // If isPrivate was never set, for example because the profile load failed, true is
                // sent.
                val response = repository.changePrivacyStatus(isPrivate.value ?: true)
                apiResponse.postValue(response)
            } catch (e: Throwable) {
                // This response holds only the exception's message text, and a null message
                // becomes the text "null".
                apiResponse.postValue(
                    ApiResponse<Any>(
                        message = e.message.toString()
                    )
                )
            } finally {
                isLoading.postValue(false)
            }
        }
    }

}
