/*
 * Wraps an image payload's id as a Postable that parcels as a single long, so Post can carry it
 * through writeParcelable.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class PostTypeIMAGE(
    val id: Long
) : Postable() {

    /**
     * Only the id is written, so createFromParcel must read back exactly one long.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
    }

    class Creator : Parcelable.Creator<PostTypeIMAGE> {
        override fun createFromParcel(parcel: Parcel): PostTypeIMAGE {
            return PostTypeIMAGE(parcel.readLong())
        }

        override fun newArray(size: Int): Array<PostTypeIMAGE?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PostTypeIMAGE> = Creator()
    }
}
