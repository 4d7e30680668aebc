/*
 * Holds a play key together with its expiry time as a plain data record.
 */
package com.selrovex.core.api.model.playTime

data class PlayKeyResponse(
    val expiresAt: Long,
    val playKey: String
)
