/*
 * Base Parcelable for post payloads. On its own it writes a single int of 1, and its Creator
 * returns a new Postable when that int is nonzero or null when it is zero.
 */
package com.selrovex.app.api

import android.os.Parcel
import android.os.Parcelable

open class Postable() : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(1)
  }

  class Creator : Parcelable.Creator<Postable?> {
    override fun createFromParcel(`in`: Parcel): Postable? {
      return if (`in`.readInt() != 0) Postable() else null
    }

    override fun newArray(size: Int): Array<Postable?> {
      return arrayOfNulls(size)
    }
  }

  companion object {
    @JvmField
    val CREATOR = Creator()
  }
}
