/*
 * Parcelable banner entry with an image, an optional link URL and a position.
 */
package com.selrovex.core.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromotionBannerItem(val id: Long, val image: String, val url: String?, val position: Int) : Parcelable
