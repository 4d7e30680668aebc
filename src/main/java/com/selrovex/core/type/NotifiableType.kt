/*
 * Enumerates six notifiable kinds, from COMMENT and POST to SENT_POST.
 */
package com.selrovex.core.type

enum class NotifiableType {
    COMMENT,
    POST,
    FOLLOW,
    ADMIN_NOTIFICATION,
    LIKE,
    SENT_POST
}
