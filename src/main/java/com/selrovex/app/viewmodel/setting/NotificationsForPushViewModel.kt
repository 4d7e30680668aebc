/*
 * Loads the user's push notification settings and publishes them. It also keeps a mutable list of
 * disabled notification names, which the UI toggles and then sends back.
 * getDisabledNotificationsForPush seeds that list from the loaded items,
 * changeDisabledNotificationForPushState flips one name in or out of it, and
 * updateNotificationForPush sends the whole list to the repository. Failures from either request
 * are turned into an ApiResponse by ApiHelper and posted on the single-event apiResponse stream.
 */
package com.selrovex.app.viewmodel.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.selrovex.app.repository.setting.NotificationsForPushRepository
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.NotificationForPushItem
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SingleLiveEvent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class NotificationsForPushViewModel: ViewModel() {
    var notificationsForPush = MutableLiveData<List<NotificationForPushItem>>()
    val apiResponse = SingleLiveEvent<ApiResponse<Any>>()
    val isLoading = MutableLiveData<Boolean>()
    private val repository = NotificationsForPushRepository()
    val gettingDisabledNotificationsStatus = MutableLiveData<ApiResponseStatus>()
    var alreadyDisabledNotificationsForPush = ArrayList<String>()

    /**
     *  get notifications for push
     */
    fun getDisabledNotificationsForPush() {
        // Runs on the IO dispatcher, so every LiveData update here uses postValue rather than
        // setting the value directly.
        viewModelScope.launch(Dispatchers.IO) {
            try {
                gettingDisabledNotificationsStatus.postValue(ApiResponseStatus.LOADING)
                val response = repository.getDisabledNotificationForPush()
                // The full item list, enabled and disabled alike, is published for display; only
                // the disabled names go into the local list.
                notificationsForPush.postValue(response.data!!)
                // Collects the notification names whose isEnabled is false; the list is cleared
                // first so a reload replaces what it held.
                alreadyDisabledNotificationsForPush.clear()
                alreadyDisabledNotificationsForPush
                    .addAll(response.data!!.filter { item -> !item.isEnabled }.map { item -> item.notification })
                gettingDisabledNotificationsStatus.postValue(ApiResponseStatus.SUCCESS)
            } catch (throwable: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
                gettingDisabledNotificationsStatus.postValue(ApiResponseStatus.ERROR)
            }
        }
    }

    fun changeDisabledNotificationForPushState(notification: String) {
        // Toggles membership: with ["a"], calling with "a" leaves [], and calling again restores
        // ["a"]; remove takes out only the first match.
        if (alreadyDisabledNotificationsForPush.contains(notification)) {
            alreadyDisabledNotificationsForPush.remove(notification)
        } else {
            alreadyDisabledNotificationsForPush.add(notification)
        }
    }

    fun updateNotificationForPush() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                isLoading.postValue(true)
                // The whole current list is sent, so the request carries every name left disabled,
                // not just the ones changed since loading.
                val response = repository.updateNotificationForPush(alreadyDisabledNotificationsForPush)

                // Success responses and failures share this stream, so observers tell them apart
                // by the response content.
                apiResponse.postValue(response)
            } catch (throwable: Throwable) {
                apiResponse.postValue(ApiHelper.generateApiResponseFromThrowable(throwable))
            } finally {
                // Clears the loading flag on both success and failure.
                isLoading.postValue(false)
            }
        }
    }

}
