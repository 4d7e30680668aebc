/*
 * Post-processes each parsed Notification. When its notifiable is a Comment, the comment's text is
 * copied into extraText; when it is an AdminNotification, its description is copied instead. The
 * same instance is then returned.
 */
package com.selrovex.core.api.moshiAdapters

import com.selrovex.core.api.AdminNotification
import com.selrovex.core.api.Comment
import com.selrovex.core.api.Notification
import com.squareup.moshi.FromJson
import org.koin.core.KoinComponent

class NotificationAdapter : KoinComponent {

    @FromJson
    fun fromJson(notification: Notification): Notification {
        if (notification.notifiable is Comment) {
            (notification.notifiable as Comment).also {
                notification.extraText = it.text
            }
        }

        if (notification.notifiable is AdminNotification) {
            (notification.notifiable as AdminNotification).also {
                notification.extraText = it.description
            }
        }

        // Any other notifiable type leaves extraText as it was parsed.
        return notification
    }
}
