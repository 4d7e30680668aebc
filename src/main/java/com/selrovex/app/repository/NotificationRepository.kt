/*
 * Reads paged notifications and answers follow requests through the user API, passing every result
 * back as the API returns it.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Notification
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.apiServices.UserApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class NotificationRepository : KoinComponent {
    private val userApi: UserApi by inject()

    suspend fun getNotifications(page: Int): ApiResponse<Pagination<Notification>> =
        userApi.getNotifications(page)

    /**
     * Both user and isAccepted go to the API unchanged, and isAccepted alone selects accept or
     * reject.
     */
    suspend fun followRequestAcceptOrRejectByNotificationId(user: Long, isAccepted: Boolean): ApiResponse<Notification> =
        userApi.followRequestAcceptOrRejectByNotification(user, isAccepted)

}
