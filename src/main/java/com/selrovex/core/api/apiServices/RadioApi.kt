/*
 * Declares Retrofit calls for radio stations, a station's now-playing info, promotion lists, raw
 * file downloads and push player id updates. Every call here is a suspend call except
 * downloadFile, which returns a Call.
 */
package com.selrovex.core.api.apiServices

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.ApiResponseWithMeta
import com.selrovex.core.api.PromotionList
import com.selrovex.core.api.RadioStation
import com.selrovex.core.api.model.CurrentPlayingRadio

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface RadioApi {
    @GET("radios/stations")
    suspend fun getRadioStations(): ApiResponse<List<RadioStation>>

    /**
     * Both flags are always sent as query text, true or false under default string conversion.
     */
    @GET("promotions/promotion-lists")
    suspend fun promotionsLists(
        @Query("is_video") isVideo: Boolean,
        @Query("is_podcast") isPodcast: Boolean,
    ): ApiResponseWithMeta<List<PromotionList>, List<Any>>

    @GET("radios/stations/now-playing/{id}")
    suspend fun getStationNowPlayingInfo(@Path("id") radioId: Long): ApiResponse<CurrentPlayingRadio>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Call<ResponseBody>

    @POST("notifications/update-player-id")
    @FormUrlEncoded
    suspend fun updatePushNotificationPlayerId(
        @Field("player_id") playerId: String
    ): ApiResponse<Any>
}
