package com.selrovex.app.repository.setting

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.apiServices.SettingApi
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.koin.core.KoinComponent
import org.koin.core.inject

class AccountVerificationRequestRepository : KoinComponent {

    private val settingApi: SettingApi by inject()

    suspend fun accountVerificationRequest(idCardPath: String, description: String): ApiResponse<Any> {

        // The file is read only when the request body is written, so a missing path fails then,
        // not here. It is always labelled image/jpeg.
        val image = RequestBody.create(MediaType.parse("image/jpeg")!!, File(idCardPath))
        // Form field name and file name are both "id_card_image".
        val filePart = MultipartBody.Part.createFormData("id_card_image", "id_card_image", image)
        val desc = RequestBody.create(MultipartBody.FORM, description)

        return settingApi.accountVerificationRequest(filePart, desc)
    }

}
