/*
 * Builds a multipart profile-update request from optional text fields and an optional local image
 * file, then sends it through the settings API. A second method fetches personal profile info from
 * the user API. Koin resolves both APIs on first use.
 */
package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.User
import com.selrovex.core.api.apiServices.SettingApi
import com.selrovex.core.api.apiServices.UserApi
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.KoinComponent
import org.koin.core.inject
import java.io.File

class EditProfileRepository: KoinComponent {

    private val settingApi: SettingApi by inject()
    private val userApi: UserApi by inject()

    suspend fun updateProfile(
        avatarPath: String?,
        name: String?,
        email: String?,
        bio: String?,
        contactEmail: String?,
        contactPhone: String?,
        gender: Boolean,
        deleteAvatar: Boolean
    ): ApiResponse<User> {
        // avatar stays null, so no file part is sent, when no path is given or deleteAvatar is
        // true. For example, a path with deleteAvatar true still sends no file.
        var avatar: MultipartBody.Part? = null

        if (avatarPath != null && !deleteAvatar) {
            val descriptor = MediaType.parse("image/jpeg")!!
            val file = File(avatarPath)
            // OkHttp reads the file only when the body is written, so a bad path fails at send
            // time, not here.
            val requestBody = RequestBody.create(descriptor, file)
            avatar = MultipartBody.Part.createFormData("avatar", "avatar", requestBody)
        }

        return settingApi.updateProfile(
            avatar,
            RequestBody.create(MultipartBody.FORM, name ?: ""),
            RequestBody.create(MultipartBody.FORM, email ?: ""),
            RequestBody.create(MultipartBody.FORM, bio ?: ""),
            RequestBody.create(MultipartBody.FORM, contactEmail ?: ""),
            RequestBody.create(MultipartBody.FORM, contactPhone ?: ""),
            RequestBody.create(MultipartBody.FORM, gender.toString()),
            RequestBody.create(MultipartBody.FORM, deleteAvatar.toString())
        )
    }

    suspend fun getPersonalProfileInfo(): ApiResponse<User> {
        return userApi.personalProfileInfo()
    }
}
