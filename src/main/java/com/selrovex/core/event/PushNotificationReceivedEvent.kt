/*
 * Pairs a NotificationType with a raw String payload, and both are non-nullable and required.
 */
package com.selrovex.core.event

import com.selrovex.core.type.NotificationType

data class PushNotificationReceivedEvent(
    val notificationType: NotificationType,
    val data: String,
)
