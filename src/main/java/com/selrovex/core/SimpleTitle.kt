/*
 * Wraps one title string as a Parcelable PostOrHashtagOrUserOrPromotableList whose parcel form is
 * just that string.
 */
package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable

data class SimpleTitle(
    val title: String
) : Parcelable,
    PostOrHashtagOrUserOrPromotableList {

    /**
     * The !! throws on a null read, but writeToParcel always writes the non-null title here.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SimpleTitle> {
        override fun createFromParcel(parcel: Parcel): SimpleTitle {
            return SimpleTitle(parcel)
        }

        override fun newArray(size: Int): Array<SimpleTitle?> {
            return arrayOfNulls(size)
        }
    }
}
