/*
 * Holds login tokens, expiry and user id; every field has a default.
 */
package com.selrovex.core.api

import java.util.Date

data class Login(
	val token: String = "",
	val refreshToken: String = "",
	val expiresAt: Date = Date(),
	val userId: Long = 0
)
