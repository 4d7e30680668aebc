/*
 * Defines two constants, FOLLOWER and FOLLOWING, with no extra data or behaviour.
 */
package com.selrovex.app.view.userFollow

enum class FollowType {
    FOLLOWER, FOLLOWING,
}
