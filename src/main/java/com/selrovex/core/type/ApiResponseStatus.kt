/*
 * Enumerates six response states, from SUCCESS and ERROR to NEED_LOGIN.
 */
package com.selrovex.core.type

enum class ApiResponseStatus {
    SUCCESS,
    ERROR,
    NOTICE,
    LOADING,
    END,
    NEED_LOGIN
}
