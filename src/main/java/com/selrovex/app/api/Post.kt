/*
 * Holds a feed post: its author, typed postable payload, counters and display fields, usable as
 * Moshi JSON and as an Android Parcelable.
 */
package com.selrovex.app.api

import android.os.Parcelable
import com.selrovex.app.other.PostOrHashtagOrUserOrPromotableList
import com.selrovex.app.type.PostType
import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize
import java.util.Date

@Parcelize
@JsonClass(generateAdapter = true)
data class Post(
  var id: Long,
  val image: String = "",
  val user: User,
  var caption: String? = "",
  val postableType: PostType,
  val canDelete: Boolean = false,
  var isLiked: Boolean = false,
  val likesCount: Int = 0,
  val listensOrViewsCount: Int = 0,
  var commentsCount: Int = 0,
  var isLocal: Boolean = false,
  val postable: Postable,
  var isDownloadable: Boolean = false,
  val createdAt: Date = Date(),
  var position: Double = 0.0,
  var ownerUserId: Long? = 0,
  var ownerUsername: String? = null,
  var humanDiffDate: String = "",
  var isHighlighted: Boolean = false
): Promotable(), PostOrHashtagOrUserOrPromotableList, Parcelable
