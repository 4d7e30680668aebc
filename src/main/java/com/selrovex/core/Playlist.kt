/*
 * Represents a playlist made Parcelable by hand, writing fields in one fixed order that CREATOR
 * reads back identically. The nullable isIncludedSelectedPost takes one or two ints depending on
 * presence, so the writer and reader must agree on that marker.
 */
package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.core.type.PlaylistPrivacyLevel

data class Playlist(
    val id: Long,
    val image: String,
    val preferredImage: String,
    val title: String,
    val position: Long,
    var isIncludedSelectedPost: Boolean? = false,
    var privacyLevel: PlaylistPrivacyLevel = PlaylistPrivacyLevel.PUBLIC
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(image)
        parcel.writeString(preferredImage)
        parcel.writeString(title)
        parcel.writeLong(position)
        // A present value is preceded by a 1 marker; null is written as a single 0
        val isIncludedSelectedPostV =
            if (isIncludedSelectedPost != null) {
                parcel.writeInt(1)
                if (isIncludedSelectedPost == true) 1 else 0
            }
            else 0
        // Example: true writes 1 then 1, false writes 1 then 0, and null writes only 0.
        parcel.writeInt(isIncludedSelectedPostV)
        parcel.writeString(privacyLevel.name)
    }

    companion object CREATOR : Parcelable.Creator<Playlist> {
        /**
         * The marker is read before the value, so null returns as null; a null string field fails
         * the !! here.
         */
        override fun createFromParcel(parcel: Parcel) = Playlist(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            PlaylistPrivacyLevel.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int) = arrayOfNulls<Playlist>(size)
    }
}
