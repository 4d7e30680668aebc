/*
 * Enumerates ten follow states, mixing relations with LOADING, ERROR, SEND and SENT.
 */
package com.selrovex.core.type

enum class FollowStatus {
    FOLLOWING,
    NOT_FOLLOWING,
    REQUESTED,
    BLOCKED,
    UN_BLOCKED,
    SELF,
    LOADING,
    ERROR,
    SEND,
    SENT
}
