package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A Simple Parcelable container that exposes a contact, it's name and mobile.
 */
data class Contact(val name: String, val mobile: String) : Parcelable {

    //Writes all the fields to our parcelable parameter
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // Fields are written in a fixed order, name then mobile, which createFromParcel must read
        // back in the same order.
        writeString(name)
        writeString(mobile)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Contact> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // Name and mobile are non-null, so a Parcel written by writeToParcel always holds two
            // strings here.
            Contact(readString()!!, readString()!!)
        }

        override fun newArray(size: Int) = arrayOfNulls<Contact>(size)
    }
}
