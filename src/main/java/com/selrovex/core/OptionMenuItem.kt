/*
 * Describes one option-menu entry and flattens it into a Parcel field by field, with CREATOR
 * rebuilding it in the same order.
 */
package com.selrovex.core

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.core.type.OptionMenuType

data class OptionMenuItem(
    val title: String,
    val description: String = "",
    val icon: Int = 0,
    var color: Int = 0,
    val type: OptionMenuType = OptionMenuType.ITEM,
    val isSeparated: Boolean = false,
    val isBold: Boolean = false,
    var inputResult: String = "",
    var isSecondary: Boolean = false
) : Parcelable {
    override fun describeContents(): Int = 0

    /**
     * Field order here must match the read order in createFromParcel; booleans go out as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(icon)
        parcel.writeInt(color)
        // The enum is stored by name, so reordering OptionMenuType constants is harmless but
        // renaming one breaks reading.
        parcel.writeString(type.name)
        parcel.writeInt(if (isSeparated) 1 else 0)
        parcel.writeInt(if (isBold) 1 else 0)
        parcel.writeString(inputResult)
        parcel.writeInt(if (isSecondary) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<OptionMenuItem> {
        /**
         * Null strings become empty, except the type name, where null fails the !! and an unknown
         * name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) = OptionMenuItem(
            parcel.readString().orEmpty(),
            parcel.readString().orEmpty(),
            parcel.readInt(),
            parcel.readInt(),
            OptionMenuType.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0,
            parcel.readString().orEmpty(),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<OptionMenuItem>(size)
    }
}
