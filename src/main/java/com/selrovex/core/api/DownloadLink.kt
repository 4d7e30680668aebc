/*
 * Pairs a download link with its store name so it can cross Android component boundaries as a
 * Parcel. Both strings are written and read back in the same order, and a null string read back
 * makes the constructor throw.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class DownloadLink(
    val link: String,
    val storeName: String,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(link)
        parcel.writeString(storeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DownloadLink> {
        override fun createFromParcel(parcel: Parcel): DownloadLink {
            return DownloadLink(parcel)
        }

        override fun newArray(size: Int): Array<DownloadLink?> {
            return arrayOfNulls(size)
        }
    }
}
