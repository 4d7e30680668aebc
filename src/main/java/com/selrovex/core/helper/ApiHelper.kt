/*
 * Turns failed network calls and API error responses into user-facing message strings, resolved
 * through LocaleHelper so they follow the stored app locale rather than the system one. Throwables
 * are mapped by HTTP status code or by connection exception type to string resources. Response
 * objects are reduced to their first validation error, falling back to the top-level message. The
 * getFirstApiMessage overloads build on getFirstApiError and add a fallback for non-error
 * responses.
 */
package com.selrovex.core.helper

import com.selrovex.core.R
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.type.ApiResponseStatus
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import javax.net.ssl.SSLHandshakeException
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.HttpException

object ApiHelper : KoinComponent {
    fun generateApiResponseFromThrowable(throwable: Throwable) = ApiResponse<Any>(
        message = getApiMessageFromThrowable(throwable)
    )

    fun generateLoginRequiredResponse(): ApiResponse<Any> {
        return ApiResponse(
            message = with(localeHelper) { R.string.operation_require_login.string },
            status = ApiResponseStatus.NEED_LOGIN
        )
    }

    /**
     * Koin's inject() is lazy, so the functions above can use this field despite its later
     * declaration.
     */
    private val localeHelper: LocaleHelper by inject()

    /**
     * Any status other than ERROR yields an empty string, which getFirstApiMessage reads as "no
     * error".
     */
    fun getFirstApiError(apiResponse: ApiResponse<*>) = when (apiResponse.status) {
        ApiResponseStatus.ERROR -> {
            if (apiResponse.validationErrors.isNotEmpty()) {
                // Takes the first message of the first field in the map's iteration order, so that
                // field's message list must not be empty.
                apiResponse.validationErrors.values.first().first()
            } else {
                apiResponse.message
            }
        }
        else -> ""
    }

    fun getFirstApiError(apiResponse: ApiResponseWithMeta<*, *>) = when (apiResponse.status) {
        ApiResponseStatus.ERROR -> {
            if (apiResponse.validationErrors.isNotEmpty()) {
                apiResponse.validationErrors.values.first().first()
            } else {
                apiResponse.message
            }
        }
        else -> ""
    }

    /**
     * For a non-error response, or an error whose chosen text is empty, this returns the
     * response's own message instead.
     */
    fun getFirstApiMessage(apiResponse: ApiResponse<*>) = getFirstApiError(apiResponse).ifEmpty {
        apiResponse.message
    }

    fun getFirstApiMessage(apiResponse: ApiResponseWithMeta<*, *>) =
        getFirstApiError(apiResponse).ifEmpty {
            apiResponse.message
        }

    fun getApiMessageFromThrowable(throwable: Throwable): String = with(localeHelper) {
        // Network-level failures (DNS lookup, refused connection, timeout, TLS handshake) share
        // one connectivity message, and any other throwable gets the generic one.
        when (throwable) {
            is HttpException -> {
                // Only these codes get their own text; any other code, such as 502, falls through
                // to the generic issue string.
                when (throwable.code()) {
                    500 -> {
                        R.string.server_error.string
                    }
                    404 -> {
                        R.string.content_not_found.string
                    }
                    401, 403 -> {
                        R.string.access_denied.string
                    }
                    429 -> {
                        R.string.too_many_requests.string
                    }
                    else -> {
                        R.string.some_issue.string
                    }
                }
            }
            is UnknownHostException,
            is ConnectException,
            is SocketTimeoutException,
            is SSLHandshakeException -> R.string.internet_connection_issue.string
            else -> R.string.some_issue.string
        }
    }
}
