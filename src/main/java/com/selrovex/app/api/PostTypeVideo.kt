/*
 * Carries one video item's metadata across Android Parcels as a Postable subtype. It has no Uri,
 * and writeToParcel and Creator must list the ten fields in the same order because Parcel reads
 * are positional.
 */
package com.selrovex.app.api

import android.os.Parcel
import android.os.Parcelable

data class PostTypeVideo(
  val id: Long,
  val filename: String,
  val originalFileName: String,
  val artist: String?,
  val album: String?,
  val title: String?,
  val width: Double,
  val height: Double,
  val duration: Double,
  var lyrics: String?
) : Postable() {
  /**
   * Width and height are written as doubles between title and duration, so the read side must take
   * three doubles in that same place.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(filename)
    parcel.writeString(originalFileName)
    parcel.writeString(artist)
    parcel.writeString(album)
    parcel.writeString(title)
    parcel.writeDouble(width)
    parcel.writeDouble(height)
    parcel.writeDouble(duration)
    parcel.writeString(lyrics)
  }

  class Creator : Parcelable.Creator<PostTypeVideo> {
    override fun createFromParcel(`in`: Parcel) =
      PostTypeVideo(
        `in`.readLong(),
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readDouble(),
        `in`.readString()
      )

    override fun newArray(size: Int): Array<PostTypeVideo?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = Creator()
  }
}
