/*
 * Pairs a Promotable with its position and a PromotableType tag inside a promotion list, and
 * flattens to and from a Parcel in one fixed field order.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

import com.selrovex.core.type.PromotableType

data class PromotionListItem(
    val id: Long,
    val position: Int,
    var promotable: Promotable,
    val promotableType: PromotableType
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(this.id)
        parcel.writeInt(this.position)
        // writeParcelable records the concrete class name before the data, so the reader can
        // rebuild whichever Promotable subclass was stored, such as a RadioStation.
        parcel.writeParcelable(this.promotable, flags)
        parcel.writeString(this.promotableType.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PromotionListItem> {
            override fun createFromParcel(parcel: Parcel): PromotionListItem {
                val id = parcel.readLong()
                val position = parcel.readInt()
                // This class's loader resolves the stored class name; the !! throws if null was
                // written.
                val promotable = parcel.readParcelable<Promotable>(PromotionListItem::class.java.classLoader)!!
                val promotableType = PromotableType.valueOf(parcel.readString()!!)

                return PromotionListItem(id, position, promotable, promotableType)
            }

            override fun newArray(size: Int) = arrayOfNulls<PromotionListItem>(size)
        }
    }

}
