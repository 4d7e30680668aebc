package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A Simple Parcelable container that exposes a list of contacts.
 */
data class Contacts(val contacts: List<Contact>) : Parcelable {

    //Writes all the fields to our parcelable parameter
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(contacts.size)
        contacts.forEach {
            // Each contact is written inline without a class name, so createFromParcel must call
            // Contact.createFromParcel directly rather than readParcelable.
            it.writeToParcel(this, 0)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<Contacts> {
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            // The count written first says how many Contact records follow; zero yields an empty
            // list.
            var size = readInt()
            val list = ArrayList<Contact>(size)
            while (size != 0) {
                list.add(Contact.createFromParcel(this))
                size--
            }
            Contacts(list)
        }

        override fun newArray(size: Int) = arrayOfNulls<Contacts>(size)
    }
}
