/*
 * Holds one audio post's metadata and playback progress as a parcelable value; only id and
 * filename have no default.
 */
package com.selrovex.core.api

import android.net.Uri
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize builds the parcel code from the constructor properties, so the var fields changed
 * after construction are written too.
 */
@Parcelize
data class PostTypeMusic(
    val id: Long,

    var filename: String,

    val originalFilename: String = "",

    var artist: String? = null,

    val album: String? = null,

    var title: String? = null,

    val genre: String? = null,

    val year: String? = null,

    val duration: Double = 0.0,

    var lyrics: String? = null,

    var fileUri: Uri? = null,

    var playedDuration: Long = 0
) : Postable()
