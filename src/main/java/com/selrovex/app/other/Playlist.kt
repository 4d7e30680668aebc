/*
 * Holds one playlist row and parcels it, using a presence marker for its nullable flag.
 */
package com.selrovex.app.other

import android.os.Parcel
import android.os.Parcelable

data class Playlist(
    val id: Long,
    val image: String,
    val title: String,
    val position: Long,
    var isIncludedSelectedPost: Boolean? = false,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(image)
        parcel.writeString(title)
        parcel.writeLong(position)
        // The nullable flag writes a presence int first: null writes only 0, false writes 1 then
        // 0, and true writes 1 then 1.
        if (isIncludedSelectedPost != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (isIncludedSelectedPost == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<Playlist> {
        override fun createFromParcel(parcel: Parcel): Playlist {
            // Fields are read in the order they were written. For the last field, the presence int
            // is read first, and the value is read only if that int was nonzero.
            return Playlist(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                if (parcel.readInt() != 0) parcel.readInt() != 0
                else null
            )
        }

        override fun newArray(size: Int): Array<Playlist?> {
            return arrayOfNulls(size)
        }
    }
}
