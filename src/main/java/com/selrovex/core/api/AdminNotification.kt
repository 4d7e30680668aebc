/*
 * Carries an admin notification with an optional target, post and user, and moves it through a
 * Parcel field by field. The parcel constructor must read values in exactly the order
 * writeToParcel writes them.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class AdminNotification(
    val id : Long,
    val description : String,
    val target : String?,
    val post: Post?,
    val user : User?
) : Notifiable() {
    /**
     * Each optional object is preceded by an int flag: 0 means null, and any other value means the
     * object follows inline.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString(),
        if(parcel.readInt() == 0) null else Post.CREATOR.createFromParcel(parcel),
        if(parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(description)
        parcel.writeString(target)
        if(post != null) {
            parcel.writeInt(1)
            // The post is written inline, so its reader must consume exactly these bytes before
            // the user flag is read.
            post.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        if(user != null) {
            parcel.writeInt(1)
            user.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<AdminNotification> {
        override fun createFromParcel(parcel: Parcel): AdminNotification {
            return AdminNotification(parcel)
        }

        override fun newArray(size: Int): Array<AdminNotification?> {
            return arrayOfNulls(size)
        }
    }
}
