/*
 * Holds one title string and parcels it as its only field. It can sit in lists typed by
 * PostOrHashtagOrUserOrPromotableList.
 */
package com.selrovex.app.other

import android.os.Parcel
import android.os.Parcelable

data class SimpleTitle(
    val title: String
) : Parcelable, PostOrHashtagOrUserOrPromotableList {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<SimpleTitle> {
        /**
         * Reads back the one string that writeToParcel wrote. The non-null assertion holds because
         * title is a non-null String.
         */
        override fun createFromParcel(parcel: Parcel): SimpleTitle {
            return SimpleTitle(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SimpleTitle?> {
            return arrayOfNulls(size)
        }
    }
}
