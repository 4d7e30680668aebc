/*
 * Declares internal Retrofit suspend calls that read cash-out info for a listen id, request a
 * cash-out and page through cash-out history.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.CashOutInfo
import com.selrovex.core.api.CashOutStatus
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.TransactionsHistory

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

internal interface PayPerPlayApi {
    @GET("pay-per-play/cash-out-info")
    suspend fun cashOutInfo(
        @Query("max_listen_id") maxListenId: Long
    ): ApiResponse<CashOutInfo>

    /**
     * The map becomes the request body through the configured converter. Long is a final type, so
     * Kotlin emits no wildcard for it and no JvmSuppressWildcards is needed here, unlike
     * PlayedTimeApi.
     */
    @POST("pay-per-play/cash-outs")
    suspend fun cashOut(
        @Body fields: Map<String, Long>,
    ): ApiResponse<CashOutStatus>

    @GET("pay-per-play/cash-outs")
    suspend fun getHistory(
        @Query("page") pageIndex: Int,
    ): ApiResponse<Pagination<TransactionsHistory>>
}
