package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.apiServices.SettingApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class ContactUsRepository : KoinComponent {

    private val settingApi: SettingApi by inject()

    /**
     * The email format is not checked here; both fields pass through unchanged.
     */
    suspend fun contactUs(
        email: String,
        description: String
    ): ApiResponse<Any> = settingApi.contactUs(email, description)

}
