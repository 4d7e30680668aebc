/*
 * Fetches update information by forwarding one suspend call to a Koin-injected API service and
 * returning its response unchanged.
 */
package com.selrovex.app.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.UpdateInfo
import com.selrovex.core.api.apiServices.CheckForUpdateApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class CheckForUpdateRepository : KoinComponent {

    private val updateInfoApi: CheckForUpdateApi by inject()

    suspend fun updateInfo(): ApiResponse<UpdateInfo> =
        updateInfoApi.getSettingInfo()
}
