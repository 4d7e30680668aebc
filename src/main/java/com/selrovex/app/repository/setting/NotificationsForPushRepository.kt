/*
 * Fetches the push-notification items marked disabled, and sends an updated list of strings,
 * through the Koin-injected user API. Both calls return the raw API response.
 */
package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.NotificationForPushItem
import com.selrovex.core.api.apiServices.UserApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationsForPushRepository : KoinComponent {

    private val userApi: UserApi by inject()

    suspend fun getDisabledNotificationForPush(): ApiResponse<List<NotificationForPushItem>> {
        return userApi.getDisabledNotificationForPush()
    }

    suspend fun updateNotificationForPush(items: ArrayList<String>): ApiResponse<Any> {
        return userApi.updateNotificationForPush(items)
    }
}
