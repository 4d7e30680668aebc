/*
 * Passes verification-code confirmation and re-request calls straight to a LoginRegisterApi taken
 * from Koin's root scope, returning the API's results unchanged.
 */
package com.selrovex.app.repository.loginregister

import com.selrovex.core.api.apiServices.LoginRegisterApi
import org.koin.core.KoinComponent

class ConfirmVerificationCodeRepository : KoinComponent {

    private val rootScope = getKoin().rootScope
    /**
     * Resolved lazily, so the lookup happens on the first call rather than at construction.
     */
    private val loginRegisterApi: LoginRegisterApi by lazy {
        rootScope.get<LoginRegisterApi>()
    }

    suspend fun confirmVerificationCode(mobile: String, code: String) =
        loginRegisterApi.confirmVerificationCode(mobile, code)

    suspend fun requestVerificationCode(mobile: String, resetAccount: Boolean, platform: String) =
        loginRegisterApi.requestVerificationCode(mobile, resetAccount, platform)
}
