/*
 * Holds an id, a cover flag and image and music file strings, and parcels them for passing between
 * Android components. The constructor reads the fields in the order writeToParcel writes them.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class FileUploadedFromUrl(
    val id: Long,
    val hasCover: Boolean,
    val image: String,
    val musicFile: String
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readString()!!
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // hasCover is stored as the int 1 or 0, and the constructor treats any nonzero value as
        // true.
        parcel.writeInt(if (hasCover) 1 else 0)
        parcel.writeString(image)
        parcel.writeString(musicFile)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FileUploadedFromUrl> {
        override fun createFromParcel(parcel: Parcel): FileUploadedFromUrl {
            return FileUploadedFromUrl(parcel)
        }

        override fun newArray(size: Int): Array<FileUploadedFromUrl?> {
            return arrayOfNulls(size)
        }
    }
}
