package com.selrovex.core.repository

import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.apiServices.PlayedTimeApi
import com.selrovex.core.api.model.playTime.PlayKeyResponse
import org.koin.core.KoinComponent
import org.koin.core.get

class PlayedTimeRepository : KoinComponent {

    // Looked up on each use: the media accessor keeps this repository for the whole run, and
    // logging in or out rebuilds the services.
    private val playedTimeApi: PlayedTimeApi get() = get()

    suspend fun postPlayTime(
        postId: Long,
        key: String,
        playKey: String,
        playedDuration: Long,
        timePosition: Long
    ): ApiResponse<Any> {
        // Keys are the snake_case field names sent in the body; postId is passed separately, not
        // inside this map.
        val params = mapOf(
            "key" to key,
            "play_key" to playKey,
            "played_duration" to playedDuration,
            "time_position" to timePosition
        )
        return playedTimeApi.postPlayedTime(postId, params)
    }

    suspend fun getPlayKey(postId: Long): ApiResponse<PlayKeyResponse> {
        return playedTimeApi.getPlayKey(postId)
    }

}
