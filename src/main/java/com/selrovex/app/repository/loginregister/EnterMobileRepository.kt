/*
 * Sends a verification-code request for a mobile number to the Koin-provided LoginRegisterApi,
 * returning its result unchanged.
 */
package com.selrovex.app.repository.loginregister

import com.selrovex.core.api.apiServices.LoginRegisterApi
import org.koin.core.KoinComponent

class EnterMobileRepository : KoinComponent {

    /**
     * The root scope is read at construction, but the API is fetched from it only on first use.
     */
    private val rootScope = getKoin().rootScope
    private val loginRegisterApi: LoginRegisterApi by lazy {
        rootScope.get<LoginRegisterApi>()
    }

    suspend fun requestVerificationCode(mobile: String, resetAccount: Boolean, platform: String) =
        loginRegisterApi.requestVerificationCode(mobile, resetAccount, platform)
}
