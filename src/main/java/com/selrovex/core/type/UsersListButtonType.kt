/*
 * Enumerates four users-list button modes, from NONE to SEND.
 */
package com.selrovex.core.type

enum class UsersListButtonType {
    NONE,
    FOLLOW_UNFOLLOW,
    BLOCK_UNBLOCK,
    SEND
}
