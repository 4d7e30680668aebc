package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.apiServices.SettingApi
import org.koin.core.KoinComponent
import org.koin.core.inject

class ChangePrivacyStatusRepository : KoinComponent {

    private val settingApi: SettingApi by inject()

    /**
     * Sends the requested state as given rather than toggling the current one.
     */
    suspend fun changePrivacyStatus(isPrivate: Boolean): ApiResponse<Any> =
        settingApi.changePrivacyStatus(isPrivate)

}
