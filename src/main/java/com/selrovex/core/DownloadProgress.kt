/*
 * Holds a download's total file size, downloaded size and progress as mutable Int fields that can
 * travel in a Parcel; all three default to zero.
 */
package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A Simple Parcelable container that holds a download progress.
 */
data class DownloadProgress(
    var totalFileSize: Int = 0,
    var currentDownloadSize: Int = 0,
    var progress: Int = 0
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(totalFileSize)
        writeInt(currentDownloadSize)
        writeInt(progress)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<DownloadProgress> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Reads the three ints in the order writeToParcel wrote them (total size, current
            // size, progress), so the two must change together or fields swap.
            DownloadProgress(readInt(), readInt(), readInt())
        }

        override fun newArray(size: Int) = arrayOfNulls<DownloadProgress>(size)
    }
}
