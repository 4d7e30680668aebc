/*
 * Fetches setting info through the Koin-injected user API and returns the API response unchanged.
 */
package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.SettingInfo
import com.selrovex.core.api.apiServices.UserApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class SettingInfoRepository : KoinComponent {

    private val userApi: UserApi by inject()

    suspend fun getSettingInfo(): ApiResponse<SettingInfo> {
        return userApi.getSettingInfo()
    }
}
