/*
 * Holds cash-out figures for a user and sends them through a Parcel as flat fields. The parcel
 * constructor reads ints, strings and booleans in the same order writeToParcel writes them, so
 * adding or reordering a field means changing both in step.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class CashOutInfo(
    val canCashOut: Boolean,
    val iban: String,
    val maxListenId: Int,
    val showPlaysCount: Boolean,
    val startDateForCounting: String,
    val totalAmount: Int,
    val totalPagePlaysCount: Int,
    val totalPagePlaysCountFromStart: Int,
    val username: String
) : Parcelable {
    /**
     * Booleans travel as ints, so any non-zero value reads back as true; each readString()!!
     * throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt() != 0,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (canCashOut) 1 else 0)
        parcel.writeString(iban)
        parcel.writeInt(maxListenId)
        parcel.writeInt(if (showPlaysCount) 1 else 0)
        parcel.writeString(startDateForCounting)
        parcel.writeInt(totalAmount)
        parcel.writeInt(totalPagePlaysCount)
        parcel.writeInt(totalPagePlaysCountFromStart)
        parcel.writeString(username)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CashOutInfo> {
        override fun createFromParcel(parcel: Parcel): CashOutInfo {
            return CashOutInfo(parcel)
        }

        override fun newArray(size: Int): Array<CashOutInfo?> {
            return arrayOfNulls(size)
        }
    }
}
