/*
 * Declares the form-encoded Retrofit calls for verification codes, registration, login, password
 * reset and token refresh. Each one is a suspend POST that sends its fields as url-encoded body
 * pairs and decodes the reply into an ApiResponse. The interface is internal, so only code in the
 * same module can build or call it.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Login
import com.selrovex.core.api.RefreshToken

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

internal interface LoginRegisterApi {
    /**
     * resetAccount is written into the form as text, true or false under Retrofit's default string
     * conversion.
     */
    @POST("request-verification-code")
    @FormUrlEncoded
    suspend fun requestVerificationCode(
        @Field("mobile") mobile: String,
        @Field("resetAccount") resetAccount: Boolean,
        @Field("platform") platform: String
    ): ApiResponse<Any>

    @POST("confirm-verification-code")
    @FormUrlEncoded
    suspend fun confirmVerificationCode(
        @Field("mobile") mobile: String,
        @Field("code") code: String
    ): ApiResponse<Any>

    /**
     * password and password_confirmation are both sent exactly as given; this call does not
     * compare them.
     */
    @POST("register")
    @FormUrlEncoded
    suspend fun register(
        @Field("mobile") mobile: String,
        @Field("username") username: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String,
    ): ApiResponse<Login>

    @POST("login")
    @FormUrlEncoded
    suspend fun login(
        @Field("username") username: String,
        @Field("password") password: String
    ): ApiResponse<Login>

    /**
     * As in register, both password fields go out unchanged and are not checked against each other
     * here.
     */
    @POST("password-reset")
    @FormUrlEncoded
    suspend fun passwordReset(
        @Field("mobile") mobile: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String,
    ): ApiResponse<Login>

    @POST("refresh-token")
    @FormUrlEncoded
    suspend fun refreshToken(
        @Field("refresh_token") refreshToken: String
    ): ApiResponse<RefreshToken>
}
