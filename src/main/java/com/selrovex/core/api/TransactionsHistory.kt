/*
 * Holds one transaction history entry, with its amount, play count, status, IBAN, date range and
 * tracking code, and moves it through a Parcel. Creator reads the eleven fields in exactly the
 * order writeToParcel writes them, mixing ints and strings, so changing one side without the other
 * shifts every later field.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class TransactionsHistory(
    val id: Int,
    val playsCount: Int,
    val description: String,
    val iban: String,
    val amount: Int,
    val status: String,
    val userId: Int,
    val toDate: String,
    val fromDate: String,
    val statusText: String,
    val trackingCode: String

): Parcelable {
    /**
     * No file descriptors are written, so the content flags are 0.
     */
    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(playsCount)
        dest.writeString(description)
        dest.writeString(iban)
        dest.writeInt(amount)
        dest.writeString(status)
        dest.writeInt(userId)
        dest.writeString(toDate)
        dest.writeString(fromDate)
        dest.writeString(statusText)
        dest.writeString(trackingCode)
    }

    class Creator : Parcelable.Creator<TransactionsHistory> {
        override fun createFromParcel(source: Parcel): TransactionsHistory {
            // Each !! turns a null string read from the parcel into an exception rather than a
            // null field.
            return TransactionsHistory(
                id = source.readInt(),
                playsCount = source.readInt(),
                description = source.readString()!!,
                iban = source.readString()!!,
                amount = source.readInt(),
                status = source.readString()!!,
                userId = source.readInt(),
                toDate = source.readString()!!,
                fromDate = source.readString()!!,
                statusText = source.readString()!!,
                trackingCode = source.readString()!!

            )

        }

        /**
         * Only allocates the array, and every slot stays null until it is filled.
         */
        override fun newArray(size: Int): Array<TransactionsHistory?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransactionsHistory> = Creator()
    }
}
