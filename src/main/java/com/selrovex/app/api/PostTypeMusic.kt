/*
 * Carries one music item's metadata and an optional file Uri across Android Parcels, extending
 * Postable so it can go wherever a Postable is expected. writeToParcel and the nested Creator must
 * agree field for field, because a Parcel is read back by position, not by name.
 */
package com.selrovex.app.api

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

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
  var fileUri: Uri? = null
) : Postable() {
  /**
   * Writes all eleven constructor fields in constructor order, so adding or moving a field means
   * changing Creator at the same position.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeString(filename)
    parcel.writeString(originalFilename)
    parcel.writeString(artist)
    parcel.writeString(album)
    parcel.writeString(title)
    parcel.writeString(genre)
    parcel.writeString(year)
    parcel.writeDouble(duration)
    parcel.writeString(lyrics)
    parcel.writeParcelable(fileUri, flags)
  }

  class Creator : Parcelable.Creator<PostTypeMusic> {
    /**
     * Reads the fields back in write order; the two non-null strings are asserted, so a Parcel
     * written in a different layout throws here.
     */
    override fun createFromParcel(`in`: Parcel) =
      PostTypeMusic(
        `in`.readLong(),
        `in`.readString()!!,
        `in`.readString()!!,
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readString(),
        `in`.readDouble(),
        `in`.readString(),
        `in`.readParcelable(PostTypeMusic::class.java.classLoader)
      )

    override fun newArray(size: Int): Array<PostTypeMusic?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = Creator()
  }
}
