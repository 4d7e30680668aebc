/*
 * Describes one video post with its size, duration and playback progress, parcelable like the
 * audio post type.
 */
package com.selrovex.core.api

import kotlinx.android.parcel.Parcelize

/**
 * Unlike the audio type, only playedDuration has a default, so callers must pass every other
 * field, nullable ones included.
 */
@Parcelize
data class PostTypeVideo(
    val id: Long,

    val filename: String,

    val originalFileName: String?,

    val artist: String?,

    val album: String?,

    val title: String?,

    val width: Double,

    val height: Double,

    val duration: Double,

    var lyrics: String?,

    var playedDuration: Long = 0
) : Postable()
