/*
 * Moshi-mapped song details nested inside CurrentPlayingRadio; customFields holds untyped JSON
 * values whose elements may be null.
 */
package com.selrovex.core.api.model

import com.squareup.moshi.Json

data class Song(
    @Json(name = "album") val album: String,
    @Json(name = "art") val art: String,
    @Json(name = "artist") val artist: String,
    @Json(name = "customFields") val customFields: List<Any?>,
    @Json(name = "genre") val genre: String,
    @Json(name = "id") val id: String,
    @Json(name = "lyrics") val lyrics: String,
    @Json(name = "text") val text: String,
    @Json(name = "title") val title: String
)
