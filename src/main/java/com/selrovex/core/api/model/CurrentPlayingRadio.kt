/*
 * Moshi-mapped model of the radio entry now playing, holding timing counters, a request flag,
 * playlist and streamer names, and the nested Song.
 */
package com.selrovex.core.api.model

import com.squareup.moshi.Json

data class CurrentPlayingRadio(
    @Json(name = "duration") val duration: Int,
    @Json(name = "elapsed") val elapsed: Int,
    @Json(name = "isRequest") val isRequest: Boolean,
    @Json(name = "playedAt") val playedAt: Int,
    @Json(name = "playlist") val playlist: String,
    @Json(name = "remaining") val remaining: Int,
    @Json(name = "shId") val shId: Int,
    @Json(name = "song") val song: Song,
    @Json(name = "streamer") val streamer: String
)
