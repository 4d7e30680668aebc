/*
 * FirebaseNotificationOpenedHandlerService matches a push's "type" text against these eight names,
 * case-sensitively.
 */
package com.selrovex.core.type

enum class NotificationType{
    COMMENT,
    LIKE,
    MENTION,
    FOLLOW,
    ADMIN,
    SENT_POST,
    URL,
    SHOW_POST
}
