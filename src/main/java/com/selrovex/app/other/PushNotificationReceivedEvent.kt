/*
 * Pairs a NotificationType with a String payload as one event.
 */
package com.selrovex.app.other

import com.selrovex.app.type.NotificationType

data class PushNotificationReceivedEvent(
    val notificationType: NotificationType,
    val data: String
)
