package com.selrovex.core.api

import com.selrovex.core.type.NotificationType
import java.util.Date

/** extraText is filled by NotificationAdapter from the notifiable's own text. */
data class Notification(
    val id: Long,
    val type: NotificationType,
    val text: String,
    val notifiable: Notifiable,
    val updatedAt: Date,
    val humanDiffDate: String,
    var extraText: String = ""
)
