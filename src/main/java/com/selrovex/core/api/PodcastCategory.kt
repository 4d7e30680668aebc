package com.selrovex.core.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PodcastCategory(
    val id: Long,
    val title: String
) : Parcelable
