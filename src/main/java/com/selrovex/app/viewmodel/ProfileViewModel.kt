/*
 * Backs a profile screen: loadData fetches one user's ProfileInfo and loadPosts pages through that
 * user's posts, both on the IO dispatcher, reporting progress through loadState and failures
 * through apiResponseMessage. The follow and block actions first check SharedPrefHelper for a
 * login, then do nothing unless profileInfo is already loaded. They change the user inside
 * profileInfo before the request so observers see the new state at once, then correct it from the
 * response or on error. Paging state is the page counter, where -1 marks that the last page was
 * reached, plus the isLoadingPosts flag.
 */
package com.selrovex.app.viewmodel

import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.ProfileRepository
import com.selrovex.app.repository.UserRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.api.ProfileInfo
import com.selrovex.core.api.User
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.type.FollowStatus
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class ProfileViewModel : PostBaseViewModel(), KoinComponent {
    private val profileRepository = ProfileRepository()
    private val userRepository = UserRepository()
    /**
     * Next page to request; it becomes -1 after the last page loads, which blocks further
     * loadPosts calls until a reload resets it to 1.
     */
    private var page = 1
    /**
     * Receives only the posts of each newly loaded page, not an accumulated list.
     */
    val posts = SingleLiveEvent<List<Post>>()
    val profileInfo = SingleLiveEvent<ProfileInfo>()

    override fun followUnfollow(u: User) {
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        // A follow request for this user is still pending, so a second one is not sent.
        if (u.followStatus == FollowStatus.LOADING) {
            return
        }
        profileInfo.value ?: return
        // Marks the user LOADING and republishes the same ProfileInfo so the button can show
        // progress before the network call.
        u.followStatus = FollowStatus.LOADING
        profileInfo.value?.user = u
        profileInfo.postValue(profileInfo.value)
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val apiResponse = userRepository.followUnFollow(u.id)
                profileInfo.value?.let {
                    // The status returned by the server becomes the final state, rather than a
                    // local toggle of the old one.
                    it.user.followStatus = apiResponse.data!!.followStatus
                    profileInfo.postValue(profileInfo.value)
                }
            } catch (e: Throwable) {
                // On any failure the status becomes ERROR rather than the previous value, and the
                // error message is posted separately.
                profileInfo.value?.user?.followStatus = FollowStatus.ERROR
                profileInfo.postValue(profileInfo.value)
                apiResponseMessage.postValue(
                    ApiHelper.generateApiResponseFromThrowable(
                        e
                    )
                )
            }
        }
    }

    fun blockUnblock() {
        if (!SharedPrefHelper.isLoggedIn()) {
            apiResponseMessage.postValue(ApiHelper.generateLoginRequiredResponse())
            return
        }
        profileInfo.value ?: return
        // Flips isBlocked before the request so the screen updates at once. A thrown error or a
        // non-success status flips it back.
        profileInfo.value?.let {
            it.user.apply {
                isBlocked = !isBlocked
            }

            profileInfo.postValue(it)
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val response = userRepository.blockUnblock(it.user.id)
                    if (response.status != ApiResponseStatus.SUCCESS) {
                        apiResponseMessage.postValue(
                            ApiResponse(
                                message = response.message,
                                status = response.status
                            )
                        )
                        it.user.apply {
                            isBlocked = !isBlocked
                        }
                        profileInfo.postValue(it)
                        return@launch
                    }
                    // After a successful request the user is shown as NOT_FOLLOWING, whichever way
                    // isBlocked was flipped.
                    it.user.followStatus = FollowStatus.NOT_FOLLOWING
                    profileInfo.postValue(it)
                } catch (e: Throwable) {
                    apiResponseMessage.postValue(
                        ApiHelper.generateApiResponseFromThrowable(
                            e
                        )
                    )
                    it.user.apply {
                        isBlocked = !isBlocked
                    }
                    profileInfo.postValue(it)
                }
            }
        }
    }

    fun loadData(userIdOrUsername: String) {

        viewModelScope.launch(Dispatchers.IO) {
            try {
                loadState.postValue(ApiResponseStatus.LOADING)
                val apiResponse =
                    profileRepository.profileInfo(userIdOrUsername)
                // profileInfo is posted before loadState moves to SUCCESS.
                profileInfo.postValue(apiResponse.data!!)
                loadState.postValue(ApiResponseStatus.SUCCESS)
            } catch (e: Throwable) {
                loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(
                    ApiHelper.generateApiResponseFromThrowable(
                        e
                    )
                )
            }
        }
    }

    fun loadPosts(userId: Long, reload: Boolean = false) {
        if (reload) {
            page = 1
        }
        // Skips the call when the last page was reached or a page request is still running; a
        // reload resets the page but still respects the running-request check.
        if (page <= -1 || isLoadingPosts) {
            return
        }
        isLoadingPosts = true
        viewModelScope.launch(Dispatchers.IO) {

            try {
                loadState.postValue(ApiResponseStatus.LOADING)
                val apiResponse = profileRepository.userPosts(userId, page)
                apiResponse.data?.let {
                    posts.postValue(it.data)
                    // Example: currentPage 2 with lastPage 5 advances page to 3; currentPage 5 of
                    // 5 sets page to -1 and posts END instead of SUCCESS.
                    if (it.currentPage < it.lastPage) {
                        page++
                    } else {
                        page = -1
                        loadState.postValue(ApiResponseStatus.END)
                    }
                }
                // Only non-final pages report SUCCESS, so END stays the last state after the final
                // page. If data is null, page is unchanged and SUCCESS is still posted.
                if (page != -1) {
                    loadState.postValue(ApiResponseStatus.SUCCESS)
                }
            } catch (e: Throwable) {
                loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(
                    ApiHelper.generateApiResponseFromThrowable(
                        e
                    )
                )
            } finally {
                // Cleared in finally so that both success and failure allow the next loadPosts
                // call.
                isLoadingPosts = false
            }
        }
    }
}
