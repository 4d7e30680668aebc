/*
 * Tells whether an ApiResponse carries the SUCCESS status.
 */
package com.selrovex.core.extensions

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.type.ApiResponseStatus

fun <T> ApiResponse<T>.isSuccessfully(): Boolean = this.status == ApiResponseStatus.SUCCESS
