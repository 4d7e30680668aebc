/*
 * Holds a comment with its author, text, creation time, delete permission and optional post, and
 * parcels it for passing between Android components. writeToParcel and the private constructor
 * must agree field by field. The nested User and Post are written inline through their own writers
 * and read back through their CREATORs.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

data class Comment(
    val id: Long,
    val text: String,
    val user: User,
    val time: String,
    val canDelete: Boolean,
    val createdAt: Date,
    val post: Post?,
    var humanDiffDate: String = "",
) : Notifiable(), Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        User.CREATOR.createFromParcel(parcel),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readSerializable() as Date,
        if (parcel.readInt() != 0) Post.CREATOR.createFromParcel(parcel) else null,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(text)
        user.writeToParcel(parcel, 0)
        parcel.writeString(time)
        parcel.writeInt(if (canDelete) 1 else 0)
        parcel.writeSerializable(createdAt)
        // Presence flag precedes the optional post
        if (post != null) {
            parcel.writeInt(1)
            post.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // humanDiffDate is written last, so it must also stay the last value the constructor
        // reads.
        parcel.writeString(humanDiffDate)
    }

    companion object CREATOR : Parcelable.Creator<Comment> {
        override fun createFromParcel(parcel: Parcel): Comment {
            return Comment(parcel)
        }

        override fun newArray(size: Int): Array<Comment?> {
            return arrayOfNulls(size)
        }
    }
}
