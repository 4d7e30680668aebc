/*
 * Pairs the full list of notification names with the disabled subset.
 */
package com.selrovex.core.api

data class DisabledNotificationsForPush(
    val allNotifications: List<String>,
    val disabledNotifications: List<String>
)
