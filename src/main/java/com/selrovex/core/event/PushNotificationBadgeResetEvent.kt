/*
 * Carries one Boolean flag, and copy can produce an instance with the opposite value without
 * mutation.
 */
package com.selrovex.core.event

data class PushNotificationBadgeResetEvent(
    val shouldReset: Boolean,
)
