/*
 * Pairs a post with its sending user as a parcelable Notifiable.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class SentPost(
    val id: Long,
    val post: Post,
    val senderUser: User
) : Notifiable() {
    /**
     * The order written here (id, post, sender) must match the read order in createFromParcel,
     * because the parcel carries no field markers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        post.writeToParcel(parcel, 0)
        senderUser.writeToParcel(parcel, 0)
    }

    class Creator : Parcelable.Creator<SentPost> {
        override fun createFromParcel(parcel: Parcel): SentPost {
            // Named arguments are evaluated in the order written, so this list is the read order.
            return SentPost(
                id = parcel.readLong(),
                post = Post.CREATOR.createFromParcel(parcel),
                senderUser = User.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SentPost?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SentPost> = Creator()
    }
}
