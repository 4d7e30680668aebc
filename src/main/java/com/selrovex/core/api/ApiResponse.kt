/*
 * Generic API result; a default-constructed instance has no data and ERROR status.
 */
package com.selrovex.core.api

import com.selrovex.core.type.ApiResponseStatus

data class ApiResponse<T>(
    val data: T? = null,
    val message: String = "",
    val status: ApiResponseStatus = ApiResponseStatus.ERROR,
    val validationErrors: Map<String, List<String>> = emptyMap()
)
