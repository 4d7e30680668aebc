/*
 * Holds an access token, its refresh token and expiry moment.
 */
package com.selrovex.core.api

import java.util.Date

data class RefreshToken(
    val token: String = "",
    val refreshToken: String,
    val expiresAt: Date
)
