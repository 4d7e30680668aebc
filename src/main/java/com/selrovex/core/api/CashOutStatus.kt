/*
 * Holds one cash-out record (amount, IBAN, date range, play count, status and owner) and lets
 * Android pass it between components as a Parcel. The private constructor reads the fields in
 * exactly the order writeToParcel writes them, so both must change together.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class CashOutStatus(
    val amount: Int,
    val description: String,
    val fromDate: String,
    val iban: String,
    val id: Int,
    val playsCount: Int,
    val status: String,
    val toDate: String,
    val userId: Int
) : Parcelable {
    /**
     * Strings are read with !!, so a null string in the parcel throws here instead of building a
     * half-filled object.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(amount)
        parcel.writeString(description)
        parcel.writeString(fromDate)
        parcel.writeString(iban)
        parcel.writeInt(id)
        parcel.writeInt(playsCount)
        parcel.writeString(status)
        parcel.writeString(toDate)
        parcel.writeInt(userId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the Android framework can find it when it unparcels this type.
     */
    companion object CREATOR : Parcelable.Creator<CashOutStatus> {
        override fun createFromParcel(parcel: Parcel): CashOutStatus {
            return CashOutStatus(parcel)
        }

        override fun newArray(size: Int): Array<CashOutStatus?> {
            return arrayOfNulls(size)
        }
    }
}
