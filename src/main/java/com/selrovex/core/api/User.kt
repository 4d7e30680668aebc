/*
 * Holds a user profile and turns it into an Android Parcel and back, so it can be passed between
 * components. writeToParcel writes the fields in a fixed order, and Creator.createFromParcel reads
 * them back in that same order. The two must change together. Booleans travel as the ints 1 or 0,
 * and the follow status travels as its enum name.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.type.FollowStatus

data class User(
    val id: Long = 0L,
    val username: String = "",
    val mobile: String = "",
    var name: String? = "",
    var avatar: String = "",
    var bio: String? = "",
    var email: String? = "",
    var gender: Boolean = false,
    var isPrivate: Boolean = false,
    val postsCount: String ="0",
    val followersCount: String ="0",
    var isBlocked: Boolean = false,
    var followingCount: String ="0",
    val canInteract: Boolean = false,
    var followStatus: FollowStatus = FollowStatus.SELF,
    val isVerified: Boolean =false,
    var contactPhone: String? =null,
    var contactEmail: String? =null,
    var hasFollowRequest: Boolean = false
) : Promotable(), PostOrHashtagOrUserOrPromotableList, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<User> = Creator()
    }

    class Creator : Parcelable.Creator<User> {
        override fun createFromParcel(parcel: Parcel): User {
            // Arguments are positional and follow the write order. Each !! throws if a non-null
            // field reads back as null, so a mismatched order fails here or yields swapped values.
            return User(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readString()!!.let { FollowStatus.valueOf(it) },
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<User?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(username)
        parcel.writeString(mobile)
        parcel.writeString(name)
        parcel.writeString(avatar)
        parcel.writeString(bio)
        parcel.writeString(email)
        // Written as 1 or 0 because the reader turns any non-zero int into true.
        parcel.writeInt(if (gender) 1 else 0)
        parcel.writeInt(if (isPrivate) 1 else 0)
        parcel.writeString(postsCount)
        parcel.writeString(followersCount)
        parcel.writeInt(if (isBlocked) 1 else 0)
        parcel.writeString(followingCount)
        parcel.writeInt(if (canInteract) 1 else 0)
        // Stored by name, so createFromParcel's valueOf throws if the name matches no FollowStatus
        // constant.
        parcel.writeString(followStatus.name)
        parcel.writeInt(if (isVerified) 1 else 0)
        parcel.writeString(contactPhone)
        parcel.writeString(contactEmail)
        parcel.writeInt(if (hasFollowRequest) 1 else 0)
    }

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
