/*
 * Carries language, play-count, cash-out and amount settings through a Parcel, writing and reading
 * the fields in one fixed order.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class SettingInfo(
    val supportedLanguages: List<String>,
    val totalPagePlaysCount: Long,
    val showPlaysCount: Boolean,
    val canCashOut: Boolean,
    val totalAmount: Long,
    val maxListenId: Long
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(supportedLanguages)
        dest.writeLong(totalPagePlaysCount)
        // Booleans travel as ints, 1 for true and 0 for false, and the reader treats any nonzero
        // int as true.
        dest.writeInt(if (showPlaysCount) 1 else 0)
        dest.writeInt(if (canCashOut) 1 else 0)
        dest.writeLong(totalAmount)
        dest.writeLong(maxListenId)
    }

    class Creator : Parcelable.Creator<SettingInfo> {
        override fun createFromParcel(source: Parcel): SettingInfo {
            return SettingInfo(
                supportedLanguages = source.createStringArrayList()!!,
                totalPagePlaysCount = source.readLong(),
                showPlaysCount = source.readInt() != 0,
                canCashOut = source.readInt() != 0,
                totalAmount = source.readLong(),
                maxListenId = source.readLong()
            )
        }

        /**
         * Only allocates the array, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<SettingInfo?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SettingInfo> = Creator()
    }
}
