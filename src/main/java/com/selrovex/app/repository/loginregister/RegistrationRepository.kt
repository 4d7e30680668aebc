/*
 * Submits a new account's mobile, username and passwords to a LoginRegisterApi resolved lazily
 * from Koin's root scope, returning the API's result unchanged.
 */
package com.selrovex.app.repository.loginregister

import com.selrovex.core.api.apiServices.LoginRegisterApi
import org.koin.core.KoinComponent

class RegistrationRepository : KoinComponent {

    private val rootScope = getKoin().rootScope
    private val loginRegisterApi: LoginRegisterApi by lazy {
        rootScope.get<LoginRegisterApi>()
    }

    /**
     * Arguments are passed by position, so reordering them here would send each value in the wrong
     * field.
     */
    suspend fun register(
        mobile: String,
        username: String,
        password: String,
        confirmPassword: String
    ) = loginRegisterApi.register(mobile, username, password, confirmPassword)

}
