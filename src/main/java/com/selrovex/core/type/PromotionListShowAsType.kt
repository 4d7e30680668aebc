/*
 * Enumerates three promotion list display forms: POST, PLAYLIST and USERS_LIST.
 */
package com.selrovex.core.type

enum class PromotionListShowAsType {
    POST,
    PLAYLIST,
    USERS_LIST
}
