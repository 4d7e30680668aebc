/*
 * A key for a post, with its arrival and expiry times.
 */
package com.selrovex.core.model

data class Playkey(
    var postId: Long,
    var arrivalTime: Long,
    var key: String,
    var expiredTime: Long
)
