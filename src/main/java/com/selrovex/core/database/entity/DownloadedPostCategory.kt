/*
 * Room entity for categories that is also Parcelable. Only id, name and position are stored; posts
 * and imagePath are ignored by Room and carried only through the parcel. writeToParcel and
 * createFromParcel use the same order: id, name, position, post count, each post, imagePath.
 */
package com.selrovex.core.database.entity

import android.os.Parcel
import android.os.Parcelable

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

import com.selrovex.core.api.Post

@Entity(tableName = "categories")
data class DownloadedPostCategory(
        @PrimaryKey(autoGenerate = true) var id: Long = 0,
        var name: String = "",
        var position: Double = 1.0,
        @Ignore var posts: MutableList<Post> = mutableListOf(),
        @Ignore var imagePath: String = "") : Parcelable {
    companion object CREATOR : Parcelable.Creator<DownloadedPostCategory> {
        override fun createFromParcel(`in`: Parcel): DownloadedPostCategory {
            return DownloadedPostCategory(
                    `in`.readLong(),
                    `in`.readString(),
                    `in`.readDouble(),
                    ArrayList<Post>().also {
                        // The count that writeToParcel wrote sets how many Post objects are read;
                        // for example 3 reads three posts and 0 reads none.
                        val length = `in`.readInt()
                        var period = length
                        while (period != 0) {
                            it.add(Post.CREATOR.createFromParcel(`in`))
                            --period
                        }
                    },
                    `in`.readString())
        }

        override fun newArray(size: Int): Array<DownloadedPostCategory?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeString(name)
        dest.writeDouble(position)
        dest.writeInt(posts.size)
        // Each post writes straight into this parcel, so Post.CREATOR must consume exactly what
        // Post.writeToParcel wrote.
        posts.forEach { it.writeToParcel(dest, 0) }
        dest.writeString(imagePath)
    }
}
