/*
 * Keeps main-screen state for the signed-in user. Each public method launches an IO coroutine in
 * viewModelScope, calls a repository and posts the result into LiveData fields the activity
 * observes. The push player id, upload info and token refresh methods do nothing unless
 * SharedPrefHelper reports a logged-in session. Loading upload info tracks LOADING, SUCCESS and
 * ERROR in podcastCategoriesLoadState, which also blocks repeated requests. The update and profile
 * lookups post only on success and drop failures silently.
 */
package com.selrovex.app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.CheckForUpdateRepository
import com.selrovex.app.repository.ProfileRepository
import com.selrovex.app.repository.PushNotificationRepository
import com.selrovex.app.repository.UploadPostRepository
import com.selrovex.app.repository.loginregister.LoginRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ProfileInfo
import com.selrovex.core.api.UpdateInfo
import com.selrovex.core.api.UploadPodcastInfo
import com.selrovex.core.extensions.isSuccessfully
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.model.Playkey
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class MainActivityViewModel : ViewModel(), KoinComponent {
    private val pushNotificationRepository = PushNotificationRepository()
    private val loginRepository = LoginRepository()
    private val uploadPostRepository = UploadPostRepository()
    private val checkForUpdateRepository = CheckForUpdateRepository()
    val loadState = MutableLiveData<ApiResponseStatus>()
    val podcastCategoriesLoadState = MutableLiveData<ApiResponseStatus>()
    val playKey = MutableLiveData<Playkey>()
    val updateIsForce = MutableLiveData<Boolean>()
    val updateInfo = MutableLiveData<UpdateInfo>()
    /**
     * Set only when loading upload info fails, with an ApiResponse built from the caught
     * throwable.
     */
    val podcastCategoriesApiResponse = SingleLiveEvent<ApiResponse<Any>>()
    var uploadPodcastInfo = SingleLiveEvent<UploadPodcastInfo>()
    val profileInfo = SingleLiveEvent<ProfileInfo>()
    private val profileRepository = ProfileRepository()


    fun updatePushNotificationPlayerId(playerId: String) {

        if (!SharedPrefHelper.isLoggedIn()) {
            return
        }

        // A failure is only logged, and nothing is posted for the UI to react to.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                pushNotificationRepository.updatePushNotificationPlayerId(playerId)
            } catch (ex: Throwable) {
                Log.i("vusic_log", "cannot send notification token: ${ex.message}")
            }
        }
    }

    fun loadUploadPodcastInfo() {
        // Skips the request while an earlier one still reports LOADING.
        if (SharedPrefHelper.isLoggedIn() && podcastCategoriesLoadState.value != ApiResponseStatus.LOADING) {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    podcastCategoriesLoadState.postValue(ApiResponseStatus.LOADING)
                    val response = uploadPostRepository.getUploadPodcastInfo()
                    // If data is null the state still becomes SUCCESS, and uploadPodcastInfo keeps
                    // its previous value.
                    response.data?.let { uploadPodcastInfo.postValue(it) }
                    podcastCategoriesLoadState.postValue(ApiResponseStatus.SUCCESS)
                } catch (t: Throwable) {
                    podcastCategoriesApiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(t))
                    podcastCategoriesLoadState.postValue(ApiResponseStatus.ERROR)
                }
            }
        }
    }


    fun refreshTokenIfNeed() {
        if (!SharedPrefHelper.isLoggedIn()) {
            return
        }

        // Refresh only when the token expires within the next two months
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, 2)
        // The expiry is compared with now plus two months. An expiry three months away returns
        // here, while one six weeks away goes on to refresh.
        if (SharedPrefHelper.getRefreshTokenExpiresAt().time > calendar.time.time) {
            return
        }

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val token = SharedPrefHelper.getRefreshToken()
                val response = loginRepository.refreshToken(token)
                if (response.isSuccessfully()) {
                    // Stored token info is replaced only by a successful response with non-null
                    // data. In every other case the old token stays, so a later call tries again.
                    response.data?.let { SharedPrefHelper.setRefreshTokenInfo(it) }
                }
            } catch (ex: Exception) {

            }
        }
    }

    fun checkForUpdate() {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = checkForUpdateRepository.updateInfo()
                // If data is null, the !! throws, the catch swallows it, and updateInfo keeps its
                // previous value.
                updateInfo.postValue(response.data!!)

            } catch (ex: Throwable) {

            }
        }
    }


    fun getUserInfo(userIdOrUsername: String) {

        viewModelScope.launch(Dispatchers.IO) {

            try {

                val response = profileRepository.profileInfo(userIdOrUsername)
                // If data is null, the !! throws, the exception is swallowed, and profileInfo
                // posts nothing.
                profileInfo.postValue(response.data!!)

            } catch (ex: Throwable) {
            }
        }
    }
}
