/*
 * Immutable record of a track's id, text tags, Double duration and album art Uri; unlike the other
 * containers, it is not Parcelable.
 */
package com.selrovex.core

import android.net.Uri

data class LocalMusic(
        val id: Long,
        val artist: String,
        val album: String,
        val title: String,
        val displayName: String,
        val duration: Double,
        val albumArt: Uri
)
