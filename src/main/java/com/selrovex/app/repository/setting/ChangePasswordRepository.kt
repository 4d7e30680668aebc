package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.apiServices.SettingApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class ChangePasswordRepository : KoinComponent {

    private val settingApi: SettingApi by inject()

    /**
     * The new password and its confirmation are not compared here; the API receives both.
     */
    suspend fun changePassword(
        oldPassword: String,
        password: String,
        confirmPassword: String
    ): ApiResponse<Any> =
        settingApi.changePassword(oldPassword, password, confirmPassword)
}
