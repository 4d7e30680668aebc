package com.selrovex.app.jobs

import com.selrovex.app.viewmodel.MainActivityViewModel
import com.selrovex.app.viewmodel.loginregister.ConfirmVerificationCodeViewModel
import com.selrovex.app.viewmodel.loginregister.EnterMobileViewModel
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.app.viewmodel.loginregister.PasswordResetViewModel
import com.selrovex.app.viewmodel.loginregister.RegistrationViewModel
import com.selrovex.core.api.Login
import com.selrovex.core.helper.ApiHelper
import com.selrovex.core.type.ApiResponseStatus
import com.selrovex.core.util.SharedPrefHelper
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {
    @get:Rule
    val backend = Backend()

    private fun requestCode(mobile: String, resetAccount: Boolean): String {
        val vm = EnterMobileViewModel().apply { this.mobile = mobile; this.resetAccount = resetAccount }
        vm.requestVerificationCode()
        vm.apiResponse.await().let { assertEquals(it.message, ApiResponseStatus.SUCCESS, it.status) }
        return backend.server.lastCodeFor(mobile)!!
    }

    private fun confirm(mobile: String, code: String) = ConfirmVerificationCodeViewModel().run {
        this.mobile = mobile
        this.code.value = code
        confirmVerificationCode()
        apiResponse.await()
    }

    private fun login(username: String, password: String) = LoginViewModel().run {
        this.username = username
        this.password = password
        login()
        apiResponse.await()
    }

    @Test
    fun registerWithAConfirmedMobileLogsIn() {
        val code = requestCode("09351234567", false)
        val wrong = confirm("09351234567", if (code == "0000") "1111" else "0000")
        assertEquals(ApiResponseStatus.ERROR, wrong.status)
        assertTrue(ApiHelper.getFirstApiError(wrong).isNotEmpty())
        assertEquals(ApiResponseStatus.SUCCESS, confirm("09351234567", code).status)

        val taken = RegistrationViewModel().run {
            mobile = "09351234567"; username = "alice"; password = "pass12345"; confirmPassword = "pass12345"
            register(); apiResponse.await()!!
        }
        assertEquals(ApiResponseStatus.ERROR, taken.status)
        assertFalse(SharedPrefHelper.isLoggedIn())

        val registered = RegistrationViewModel().run {
            mobile = "09351234567"; username = "newcomer"; password = "pass12345"; confirmPassword = "pass12345"
            register(); apiResponse.await()!!
        }
        assertEquals(ApiResponseStatus.SUCCESS, registered.status)
        assertTrue(SharedPrefHelper.isLoggedIn())
        assertEquals(registered.data!!.userId, SharedPrefHelper.getUserId())
    }

    @Test
    fun logInStoresTheSessionAndAWrongPasswordShowsTheError() {
        val wrong = login("alice", "not-her-password")
        assertEquals(ApiResponseStatus.ERROR, wrong.status)
        assertTrue(ApiHelper.getFirstApiError(wrong).isNotEmpty())
        assertFalse(SharedPrefHelper.isLoggedIn())

        val session = login("alice", "secret123")
        assertEquals(ApiResponseStatus.SUCCESS, session.status)
        assertEquals(session.data!!.token, SharedPrefHelper.getToken())
        assertEquals(session.data!!.userId, SharedPrefHelper.getUserId())
    }

    @Test
    fun resetPasswordReplacesTheOldOne() {
        val code = requestCode("09120000002", true)
        assertEquals(ApiResponseStatus.SUCCESS, confirm("09120000002", code).status)
        val reset = PasswordResetViewModel().run {
            mobile = "09120000002"; password = "brandnew99"; confirmPassword = "brandnew99"
            passwordReset(); apiResponse.await()!!
        }
        assertEquals(ApiResponseStatus.SUCCESS, reset.status)

        assertEquals(ApiResponseStatus.ERROR, login("bob", "bobsecret1").status)
        assertEquals(ApiResponseStatus.SUCCESS, login("bob", "brandnew99").status)
    }

    @Test
    fun aSessionNearItsExpiryIsRefreshedAtStart() {
        val session = login("dave", "davesecret1").data!!
        SharedPrefHelper.setLoginInfo(Login(session.token, session.refreshToken, Date(System.currentTimeMillis() + 86_400_000), session.userId))

        MainActivityViewModel().refreshTokenIfNeed()

        awaitThat { SharedPrefHelper.getToken() != session.token }
        assertNotEquals(session.refreshToken, SharedPrefHelper.getRefreshToken())
        assertTrue(SharedPrefHelper.getRefreshTokenExpiresAt().time > System.currentTimeMillis() + 86_400_000)
    }
}
