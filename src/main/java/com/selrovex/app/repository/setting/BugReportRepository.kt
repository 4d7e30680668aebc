package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.apiServices.SettingApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class BugReportRepository : KoinComponent {

    private val settingApi: SettingApi by inject()

    /**
     * All four fields go to the API unchanged; none is checked or trimmed here.
     */
    suspend fun reportBug(
        os: String,
        device: String,
        version: String,
        description: String
    ): ApiResponse<Any> = settingApi.reportBug(os, device, version, description)
}
