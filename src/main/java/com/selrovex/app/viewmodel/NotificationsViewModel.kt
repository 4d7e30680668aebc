/*
 * Loads notifications page by page from NotificationRepository on an IO coroutine, posting each
 * page to notifications and progress to loadState, and turning any failure into
 * apiResponseMessage. The fields page and isLoadingNotifications carry state between calls. page
 * advances after each page until currentPage reaches lastPage, then becomes -1 and END is posted,
 * and a reload sets it back to 1. Follow-request answers run separately and post the returned
 * notification to updatedNotification.
 */
package com.selrovex.app.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.selrovex.app.repository.NotificationRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Notification
import com.selrovex.core.api.Pagination
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent

class NotificationsViewModel : ViewModel(), KoinComponent {

    // -1 marks that the last page has been loaded
    private var page: Int = 1
    private var isLoadingNotifications = false
    var url: String = ""

    val apiResponseMessage = SingleLiveEvent<ApiResponse<*>>()

    val repository = NotificationRepository()

    val notifications = SingleLiveEvent<List<Notification>>()
    val updatedNotification = SingleLiveEvent<Notification>()

    val loadState = MutableLiveData<ApiResponseStatus>()

    fun loadNotifications(reload: Boolean = false) {

        // Falls back to SUCCESS when nothing has been posted yet, so the very first call is not
        // blocked.
        val loadState = this.loadState.value ?: ApiResponseStatus.SUCCESS

        if (reload) {
            // A reload while a request is running still resets page to 1, but the check below then
            // returns without loading.
            page = 1
        }

        // The call is skipped once page is -1 or while a request is still running or marked
        // LOADING; state END alone does not block it.
        if (page <= -1 || loadState == ApiResponseStatus.LOADING || isLoadingNotifications) {
            return
        }

        // Set before launching because the LOADING post from the coroutine reaches loadState.value
        // only later, so this flag covers that gap against a second call.
        isLoadingNotifications = true

        viewModelScope.launch(Dispatchers.IO) {
            try {

                this@NotificationsViewModel.loadState.postValue(ApiResponseStatus.LOADING)

                Log.i("vusic_log", "loadNotifications: page=$page")

                val apiResponse: ApiResponse<Pagination<Notification>> = repository.getNotifications(page)

                this@NotificationsViewModel.loadState.postValue(ApiResponseStatus.SUCCESS)

                val pagination = apiResponse.data

                if (pagination != null) {
                    notifications.postValue(pagination.data)
                    // With currentPage 2 and lastPage 3, page becomes 3. With 3 of 3, page becomes
                    // -1 and END replaces the SUCCESS posted above. Null data leaves page
                    // unchanged, so the next call requests the same page again.
                    if (pagination.currentPage < pagination.lastPage) {
                        this@NotificationsViewModel.page ++
                    } else {
                        this@NotificationsViewModel.page = -1
                        this@NotificationsViewModel.loadState.postValue(ApiResponseStatus.END)
                    }
                }

            } catch (throwable: Throwable) {
                // page is not advanced on failure, so the next call retries the same page.
                this@NotificationsViewModel.loadState.postValue(ApiResponseStatus.ERROR)
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
            } finally {
                // Cleared on both success and failure so that later calls are not blocked for
                // good.
                isLoadingNotifications = false
            }
        }
    }

    fun followRequestAcceptOrRejectByNotificationId(notificationId: Long, isAccepted: Boolean) {

        viewModelScope.launch(Dispatchers.IO) {
            try {

                val apiResponse = repository.followRequestAcceptOrRejectByNotificationId(notificationId, isAccepted)

                // Null data makes this throw, and the catch below reports it through
                // apiResponseMessage.
                updatedNotification.postValue(apiResponse.data!!)

            } catch (throwable: Throwable) {
                apiResponseMessage.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
            }
        }
    }
}
