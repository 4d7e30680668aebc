/*
 * ApiResponse plus a meta map, which has no default and must be passed, even as null.
 */
package com.selrovex.core.api

import com.selrovex.core.type.ApiResponseStatus

data class ApiResponseWithMeta<T, K>(
    val data: T? = null,
    val message: String = "",
    val status: ApiResponseStatus = ApiResponseStatus.ERROR,
    val validationErrors: Map<String, List<String>> = emptyMap(),
    val meta: Map<String, K>?
)
