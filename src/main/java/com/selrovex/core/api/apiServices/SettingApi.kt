/*
 * Declares Retrofit suspend calls for reporting content, contacting support, reporting bugs,
 * changing privacy and password, updating the profile and sending an account verification request.
 * The form calls send their non-null fields as url-encoded pairs, while updateProfile and
 * accountVerificationRequest send multipart bodies.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.type.ReportableType

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SettingApi {
    /**
     * reportType is an enum and is sent as form text through Retrofit's string conversion, which
     * is toString by default.
     */
    @POST("common/report-content")
    @FormUrlEncoded
    suspend fun reportContent(
        @Field("reportable_type") reportType: ReportableType,
        @Field("reportable_id") reportedId: Long,
        @Field("description") description: String
    ): ApiResponse<Any>

    @FormUrlEncoded
    @POST("common/contact-us")
    suspend fun contactUs(
        @Field("email") email: String,
        @Field("description") description: String
    ): ApiResponse<Any>

    /**
     * All four fields are required strings; os, device and version are whatever the caller passes,
     * not filled in by this interface.
     */
    @FormUrlEncoded
    @POST("common/report-bug")
    suspend fun reportBug(
        @Field("os") os: String,
        @Field("device") device: String,
        @Field("version") version: String,
        @Field("description") description: String
    ): ApiResponse<Any>

    /**
     * isPrivate is sent as the text true or false under default string conversion.
     */
    @POST("users/change-privacy-status")
    @FormUrlEncoded
    suspend fun changePrivacyStatus(
        @Field("is_private") isPrivate: Boolean
    ): ApiResponse<Any>

    /**
     * The first argument, named mobile, is sent as old_password.
     */
    @POST("users/change-password")
    @FormUrlEncoded
    suspend fun changePassword(
        @Field("old_password") mobile: String,
        @Field("password") password: String,
        @Field("password_confirmation") confirmPassword: String,
    ): ApiResponse<Any>

    /**
     * avatar must be a named MultipartBody.Part; a null avatar is left out of the request. The
     * other parts take their names from the annotations. They are non-null, so every other field,
     * including delete_avatar, is sent on each call.
     */
    @POST("users/update-profile")
    @Multipart
    suspend fun updateProfile(
        @Part avatar: MultipartBody.Part?,
        @Part("name") name: RequestBody,
        @Part("email") email: RequestBody,
        @Part("bio") bio: RequestBody,
        @Part("contact_email") contactEmail: RequestBody,
        @Part("contact_phone") contactPhone: RequestBody,
        @Part("gender") gender: RequestBody,
        @Part("delete_avatar") deleteAvatar: RequestBody,
    ): ApiResponse<User>

    /**
     * idCard carries its own part name and is always required; description is a named RequestBody
     * part.
     */
    @Multipart
    @POST("common/account-verification-request")
    suspend fun accountVerificationRequest(
        @Part idCard: MultipartBody.Part,
        @Part("description") description: RequestBody,
    ): ApiResponse<Any>
}
