/*
 * Parcelable titled group of promotion banner items, with an identifier and a position, typed as a
 * PostOrHashtagOrUserOrPromotableList.
 */
package com.selrovex.core.api

import android.os.Parcelable
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import kotlinx.android.parcel.Parcelize

@Parcelize
data class PromotionBannerList(val id: Long, val identifier: String, val title: String, val position: Int, val items: List<PromotionBannerItem>) : PostOrHashtagOrUserOrPromotableList, Parcelable
