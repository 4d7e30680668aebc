/*
 * Delegates login and token refresh to a LoginRegisterApi resolved lazily from Koin's root scope,
 * passing arguments and results through unchanged.
 */
package com.selrovex.app.repository.loginregister

import com.selrovex.core.api.apiServices.LoginRegisterApi
import org.koin.core.KoinComponent

class LoginRepository : KoinComponent {
    private val rootScope = getKoin().rootScope
    private val loginRegisterApi: LoginRegisterApi by lazy {
        rootScope.get<LoginRegisterApi>()
    }

    /**
     * Credentials are forwarded exactly as given, including empty strings.
     */
    suspend fun login(username: String, password: String) = loginRegisterApi.login(username, password)

    suspend fun refreshToken(token: String) = loginRegisterApi.refreshToken(token)
}
