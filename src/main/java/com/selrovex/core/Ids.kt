package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A Simple Parcelable container that holds a list of IDs.
 */
data class Ids(val ids: List<Long>) : Parcelable {

    //Writes all the fields to our parcelable parameter
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The list is stored as a length prefix followed by one long per id; an empty list writes
        // only 0.
        writeInt(ids.size)
        ids.forEach {
            writeLong(it)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Ids> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            var size = readInt()
            // Presized to the written count, since exactly that many longs are read.
            val list = ArrayList<Long>(size)
            while (size != 0) {
                list.add(readLong())
                size--
            }
            Ids(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<Ids>(size)
    }
}
