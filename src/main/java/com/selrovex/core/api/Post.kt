/*
 * Holds one feed post (its author, counters, flags and a polymorphic postable payload) and
 * flattens it into an Android Parcel and back. A Parcel carries no field names, so writeToParcel
 * and Creator.createFromParcel must visit the fields in exactly the same order and with matching
 * types. The companion CREATOR is the entry point Android uses to rebuild posts.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.core.PostOrHashtagOrUserOrPromotableList
import com.selrovex.core.type.PostType
import java.util.Date

data class Post(
    var id: Long,
    val image: String = "",
    val user: User,
    var caption: String? = "",
    val postableType: PostType,
    val canDelete: Boolean = false,
    var isLiked: Boolean = false,
    val likesCount: Int = 0,
    val listensOrViewsCount: Int = 0,
    var commentsCount: Int = 0,
    var isLocal: Boolean = false,
    val postable: Postable,
    var isDownloadable: Boolean = false,
    val createdAt: Date = Date(),
    var position: Double = 0.0,
    var isInUserPlaylists: Boolean = false,
    var ownerUserId: Long? = 0L,
    var ownerUsername: String? = null,
    var humanDiffDate: String = "",
    var isHighlighted: Boolean = false,
    var podcastCategoryId: Long? = null,
    var fromRadio: Boolean = false
) : Promotable(), PostOrHashtagOrUserOrPromotableList, Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(image)
        // The user is written inline with no class header, so the reader must call
        // User.CREATOR.createFromParcel directly rather than readParcelable.
        user.writeToParcel(parcel, 0)
        parcel.writeString(caption)
        // The enum is stored by its constant name and restored with valueOf, so renaming a
        // PostType constant makes previously written parcels fail to read.
        parcel.writeString(postableType.name)
        // Booleans travel as ints, 1 for true and 0 for false. The reader treats any non-zero
        // value as true.
        parcel.writeInt(if (canDelete) 1 else 0)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(likesCount)
        parcel.writeInt(listensOrViewsCount)
        parcel.writeInt(commentsCount)
        parcel.writeInt(if (isLocal) 1 else 0)
        // writeParcelable records the concrete class before the data, which lets the reader
        // rebuild whichever Postable subclass was stored, such as PostTypeIMAGE.
        parcel.writeParcelable(postable, flags)
        parcel.writeInt(if (isDownloadable) 1 else 0)
        // The Date goes through Java serialization and is cast back to Date when read.
        parcel.writeSerializable(createdAt)
        parcel.writeDouble(position)
        parcel.writeInt(if (isInUserPlaylists) 1 else 0)

        // A nullable Long is preceded by a presence int. For example, 42 is written as 1 then 42,
        // and null is written as just 0. The reader reads the long only when the flag is non-zero.
        ownerUserId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeString(ownerUsername)
        parcel.writeString(humanDiffDate)
        parcel.writeInt(if (isHighlighted) 1 else 0)

        podcastCategoryId?.let {
            parcel.writeInt(1)
            parcel.writeLong(it)
        } ?: run {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (fromRadio) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Post> {
        override fun createFromParcel(parcel: Parcel): Post {
            // Arguments are positional in constructor order, which matches the write order. image
            // and humanDiffDate are asserted non-null because they are non-null properties when
            // written.
            return Post(
                parcel.readLong(),
                parcel.readString()!!,
                User.CREATOR.createFromParcel(parcel),
                parcel.readString(),
                PostType.valueOf(parcel.readString()!!),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readParcelable(Post::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readSerializable() as Date,
                parcel.readDouble(),
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                if (parcel.readInt() != 0) parcel.readLong() else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Post?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Post> = Creator()
    }
}
