/*
 * Turns API responses and thrown exceptions into user-facing text, and builds ApiResponse objects
 * for failures and for a missing login. Every message lookup goes through a LocaleHelper, so
 * strings follow the locale saved in SharedPrefHelper. getFirstApiMessage builds on
 * getFirstApiError, and generateApiResponseFromThrowable builds on getApiMessageFromFromThrowable.
 */
package com.selrovex.app.helper

import com.selrovex.app.R
import com.selrovex.app.api.ApiResponse
import com.selrovex.app.type.ApiResponseStatus
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException

object ApiHelper : KoinComponent {

    /**
     * Koin resolves this lazily on first use, so a LocaleHelper definition must be registered
     * before any message lookup here.
     */
    private val localeHelper: LocaleHelper by inject()

    /**
     * For an ERROR response, returns the first message of the first validation-error entry in map
     * order, or else the response message; any other status gives an empty string.
     */
    fun getFirstApiError(apiResponse: ApiResponse<*>): String {
        if (apiResponse.status != ApiResponseStatus.ERROR) {
            return ""
        }
        if (apiResponse.validationErrors.isNotEmpty()) {
            return apiResponse.validationErrors.values.first().first()
        }
        return apiResponse.message
    }

    fun getFirstApiMessage(apiResponse: ApiResponse<*>): String {
        val error = getFirstApiError(apiResponse)
        return if (error.isEmpty()) {
            apiResponse.message
        } else
            error
    }

    fun generateApiResponseFromThrowable(throwable: Throwable): ApiResponse<Any> {
        return ApiResponse(
            message = getApiMessageFromFromThrowable(throwable)
        )
    }

    fun generateLoginRequiredResponse(): ApiResponse<Any> {
        return ApiResponse(
            message = localeHelper.getString(R.string.operation_require_login),
            status = ApiResponseStatus.NEED_LOGIN
        )
    }

    fun getApiMessageFromFromThrowable(throwable: Throwable): String {
        return if (throwable is HttpException) {
            // Codes 401 and 403 share the access-denied text, and any code other than 500, 401,
            // 403 or 404 gets the generic text.
            when (throwable.code()) {
                500 -> localeHelper.getString(R.string.server_error)
                403, 401 -> localeHelper.getString(R.string.access_denied)
                404 -> localeHelper.getString(R.string.content_not_found)
                else -> localeHelper.getString(R.string.some_issue)
            }
        } else
            if (throwable is UnknownHostException) {
                localeHelper.getString(R.string.internet_connection_issue)
            } else
                if (throwable is SocketTimeoutException) {
                    localeHelper.getString(R.string.internet_connection_issue)
                } else {
                    localeHelper.getString(R.string.some_issue)
                }
    }
}
