/*
 * Row of posts_played_durations keyed by post id, also Parcelable. Each nullable field is written
 * as an int flag, followed by the long only when the flag is 1, and createFromParcel reads them in
 * the same order.
 */
package com.selrovex.core.database.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "posts_played_durations")
data class PostPlayedDuration(
        @PrimaryKey @ColumnInfo(name = "post_id") var postId: Long?,
        @ColumnInfo(name = "played_duration") var playedDuration: Long?) : Parcelable {
    companion object CREATOR : Parcelable.Creator<PostPlayedDuration> {
        override fun createFromParcel(`in`: Parcel): PostPlayedDuration {
            return PostPlayedDuration(
                    if (`in`.readInt() != 0) {
                        `in`.readLong()
                    } else null,
                    if (`in`.readInt() != 0) {
                        `in`.readLong()
                    } else null)
        }

        override fun newArray(size: Int): Array<PostPlayedDuration?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (postId != null) {
            dest.writeInt(1)
            // The !! is needed because postId is a mutable var, which Kotlin does not smart-cast
            // after the null check.
            dest.writeLong(postId!!)
        } else {
            dest.writeInt(0)
        }
        if (playedDuration != null) {
            dest.writeInt(1)
            dest.writeLong(playedDuration!!)
        } else {
            dest.writeInt(0)
        }
    }
}
