/*
 * Declares one Retrofit suspend GET call whose reply is decoded as ApiResponse<UpdateInfo>.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.UpdateInfo

import retrofit2.http.GET

interface CheckForUpdateApi {
    @GET ("common/check-for-update")
    suspend fun getSettingInfo(): ApiResponse<UpdateInfo>
}
