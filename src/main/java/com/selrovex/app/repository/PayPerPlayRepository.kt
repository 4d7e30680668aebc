/*
 * Handles pay-per-play earnings through one injected API: a cash-out quote, the cash-out request
 * and paged transaction history. The quote and the cash-out take the same maxListenId, so a caller
 * can read the quote and then cash out with that id.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.CashOutInfo
import com.selrovex.core.api.CashOutStatus
import com.selrovex.core.api.Pagination
import com.selrovex.core.api.TransactionsHistory
import com.selrovex.core.api.apiServices.PayPerPlayApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class PayPerPlayRepository : KoinComponent {

    private val payPerPlayApi: PayPerPlayApi by inject()

    suspend fun cashOutInfo(maxListenId: Long): ApiResponse<CashOutInfo> =
        payPerPlayApi.cashOutInfo(maxListenId)

    /**
     * Unlike cashOutInfo, the id is sent as a one-entry map under the key max_listen_id, so 42
     * becomes {max_listen_id=42}.
     */
    suspend fun cashOut(maxListenId: Long): ApiResponse<CashOutStatus> =
        payPerPlayApi.cashOut(
            mapOf(
                "max_listen_id" to maxListenId
            )
        )

    suspend fun getHistory(page: Int): ApiResponse<Pagination<TransactionsHistory>> =
        payPerPlayApi.getHistory(page)
}
