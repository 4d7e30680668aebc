/*
 * Receives the FollowRequest of a clicked item for the implementer to handle.
 */
package com.selrovex.app.listener

import com.selrovex.core.api.model.FollowRequest

/**
 * Follow request click listener
 */
interface OnFollowRequestClickListener {

    fun onFollowRequestClick(followRequest: FollowRequest)
}
