package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.core.api.Post

/**
 * A Simple Parcelable container that exposes the post that will be downloaded,
 * the path 'saveTo' that it will be downloaded to and the categoryId of the resulting post.
 */
data class DownloadableItem(val post: Post, val saveTo: String, val categoryId: Long) : Parcelable {

    //Writes all the fields to our parcelable parameter
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The post is written inline first, so saveTo and categoryId follow only after all of its
        // fields.
        post.writeToParcel(this, 0)
        writeString(saveTo)
        writeLong(categoryId)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DownloadableItem> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Post.createFromParcel must consume exactly what post.writeToParcel wrote, or saveTo
            // and categoryId are read from the wrong position.
            DownloadableItem(Post.CREATOR.createFromParcel(parcel), readString()!!, readLong())
        }

        override fun newArray(size: Int) = arrayOfNulls<DownloadableItem>(size)
    }
}
