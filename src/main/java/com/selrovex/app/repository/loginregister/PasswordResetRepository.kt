/*
 * Forwards a password reset for a mobile number to a LoginRegisterApi resolved lazily from Koin's
 * root scope, returning its result.
 */
package com.selrovex.app.repository.loginregister

import com.selrovex.core.api.apiServices.LoginRegisterApi
import org.koin.core.KoinComponent

class PasswordResetRepository : KoinComponent {
    private val rootScope = getKoin().rootScope
    private val loginRegisterApi: LoginRegisterApi by lazy {
        rootScope.get<LoginRegisterApi>()
    }

    /**
     * Both password fields are passed on as given, and nothing here compares them.
     */
    suspend fun passwordReset(mobile: String, password: String, confirmPassword: String) =
        loginRegisterApi.passwordReset(mobile, password, confirmPassword)
}
