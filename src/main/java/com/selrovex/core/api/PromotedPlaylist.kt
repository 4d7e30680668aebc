/*
 * Parcelable promoted playlist with its id, display position, title and image string.
 */
package com.selrovex.core.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromotedPlaylist(val id: Long, val position: Int, val title: String, val image: String) : Promotable(), Parcelable
