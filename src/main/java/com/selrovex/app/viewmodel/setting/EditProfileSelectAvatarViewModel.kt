/*
 * Holds an editable profile in the user LiveData. getPersonalProfileInfo loads it, then the avatar
 * and deleteAvatar setters and changeGender change that same User object in place and post it
 * again. updateProfile sends the User's fields, plus avatar and deleteAvatar, to the repository.
 * Loading is reported through gettingProfileInfoStatus and saving through isLoading, while
 * apiResponse carries one-time results or errors for both. The setters and changeGender do nothing
 * to user until a profile has been loaded.
 */
package com.selrovex.app.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.R
import com.selrovex.app.repository.setting.EditProfileRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EditProfileSelectAvatarViewModel : ViewModel() {
    private val repository = EditProfileRepository()

    val apiResponse = SingleLiveEvent<ApiResponse<User>>()
    val isLoading = MutableLiveData<Boolean>()
    val gettingProfileInfoStatus = MutableLiveData<ApiResponseStatus>()
    var user = MutableLiveData<User>()
    var name = MutableLiveData<String>()
    var avatar: String? = null
        get() = field
        set(value) {
            // Changes the loaded User object itself so observers see the new image. A null value
            // is stored as an empty string in the User but kept as null in the field.
            user.value?.let {
                it.avatar = value ?: ""
                user.postValue(it)
            }
            field= value
        }

    var deleteAvatar:Boolean = false
        get() = field
        set(value) {
            // Show the placeholder avatar drawable in the user's avatar slot
            if (value) user.value?.let {
                // Assigning true replaces the avatar with the placeholder resource
                // id as text.
                it.avatar = R.drawable.ic_select_avatar.toString()
                user.postValue(it)
            }
            field= value
        }

    fun changeGender(isMale:Boolean){
        user.value?.let{
            it.gender=isMale
            user.postValue(it)
        }
    }

    fun getPersonalProfileInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                gettingProfileInfoStatus.postValue(ApiResponseStatus.LOADING)
                val res = repository.getPersonalProfileInfo()
                // If data is null, this throws, and the catch then reports ERROR together with an
                // error message.
                user.postValue(res.data!!)
                gettingProfileInfoStatus.postValue(ApiResponseStatus.SUCCESS)
            } catch (throwable: Throwable) {
                apiResponse.postValue(
                    ApiResponse(message = ApiHelper.getApiMessageFromThrowable(throwable))
                )
                gettingProfileInfoStatus.postValue(ApiResponseStatus.ERROR)
            }
        }
    }

    fun updateProfileImage(){
        // When no new avatar has been chosen, nothing is sent and a bare SUCCESS is posted, so
        // observers can carry on as if the profile were saved.
        if(!avatar.isNullOrEmpty()){
            updateProfile()
        }else{
            apiResponse.postValue(ApiResponse(status = ApiResponseStatus.SUCCESS))
        }
    }

    fun updateProfile() {
        // Does nothing before a profile has been loaded. Name, email and the other fields come
        // from the loaded User, but the image comes from the avatar property, not from
        // user.avatar.
        user.value?.let { user->
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    isLoading.postValue(true)
                    val res = repository.updateProfile(
                        avatar,
                        user.name,
                        user.email,
                        user.bio,
                        user.contactEmail,
                        user.contactPhone,
                        user.gender,
                        deleteAvatar
                    )
                    apiResponse.postValue(res)
                } catch (throwable: Throwable) {
                    apiResponse.postValue(ApiResponse(message = ApiHelper.getApiMessageFromThrowable(throwable)))
                } finally {
                    isLoading.postValue(false)
                }
            }
        }
    }
}
