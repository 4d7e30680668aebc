package com.selrovex.core.api

/** One kind of push notification; notification is its key in the disabled list. */
data class NotificationForPushItem(
    val title: String,
    val isEnabled: Boolean,
    val notification: String
)
