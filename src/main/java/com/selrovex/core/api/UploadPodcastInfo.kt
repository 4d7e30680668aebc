/*
 * Parcelable answer on whether podcast upload is allowed, with its categories.
 */
package com.selrovex.core.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UploadPodcastInfo(
    val canUploadPodcast: Boolean,
    val categories: List<PodcastCategory>
) : Parcelable
