/*
 * Describes a radio station as a Promotable with its stream URL, artwork, linked Post and a
 * mutable selection flag. It flattens to and from a Parcel in one field order, and both sides must
 * keep that order in step.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class RadioStation(
    val id: Long,
    var name: String,
    val title: String,
    val description: String?,
    val url: String,
    val icon: String,
    val banner: String,
    var post: Post,
    var isSelected: Boolean = false,
) : Promotable(), Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeString(this.name)
        parcel.writeString(this.title)
        parcel.writeString(this.description)
        parcel.writeString(this.url)
        parcel.writeString(this.icon)
        parcel.writeString(this.banner)
        // The post is written inline with no class name, so the reader must rebuild it with
        // Post.CREATOR at exactly this position.
        this.post.writeToParcel(parcel, 0)
        // Written as 1 or 0 and read back with any non-zero value meaning true.
        parcel.writeInt(if (this.isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RadioStation> {
            override fun createFromParcel(parcel: Parcel): RadioStation {
                // Arguments are read positionally in the write order; description is the only
                // nullable string, and the others throw through !! on null.
                return RadioStation(
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    Post.CREATOR.createFromParcel(parcel),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<RadioStation?> {
                return arrayOfNulls(size)
            }
        }
    }

}
