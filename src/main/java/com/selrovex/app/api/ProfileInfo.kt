/*
 * Bundles a user and that user's highlighted posts into one Parcelable. The user is written first,
 * then a count, then each post, and Creator reads them back in that same order.
 */
package com.selrovex.app.api

import android.os.Parcel
import android.os.Parcelable

import kotlin.collections.emptyList

data class ProfileInfo(
  var user: User = User(),
  val highlightedPosts: List<HighlightedPost> = emptyList()
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    user.writeToParcel(parcel, 0)
    // The size prefix tells the reader how many posts follow; an empty list writes only 0.
    parcel.writeInt(highlightedPosts.size)
    for (highlightedPost in highlightedPosts) {
      highlightedPost.writeToParcel(parcel, 0)
    }
  }

  class Creator : Parcelable.Creator<ProfileInfo> {
    override fun createFromParcel(`in`: Parcel): ProfileInfo {
      val profileInfo = ProfileInfo(
        user = User.CREATOR.createFromParcel(`in`),
        highlightedPosts = mutableListOf<HighlightedPost>().also { list ->
          (0 until `in`.readInt()).forEach { _ ->
            list.add(HighlightedPost.CREATOR.createFromParcel(`in`))
          }
        }
      )
      return profileInfo
    }

    override fun newArray(size: Int): Array<ProfileInfo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = Creator()
  }
}
