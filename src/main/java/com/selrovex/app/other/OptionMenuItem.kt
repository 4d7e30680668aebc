/*
 * Describes one option menu entry and flattens it into a Parcel so it can pass between Android
 * components. writeToParcel and createFromParcel must write and read the same nine values in the
 * same order. color, inputResult and isSecondary are var, so values set after construction are
 * carried too.
 */
package com.selrovex.app.other

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.app.type.OptionMenuType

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
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeInt(icon)
        parcel.writeInt(color)
        // The enum is stored by its name, so renaming a constant breaks reading parcels written
        // earlier, and valueOf throws on an unknown name.
        parcel.writeString(type.name)
        // Booleans are stored as 1 or 0, and reading treats any nonzero value as true.
        parcel.writeInt(if (isSeparated) 1 else 0)
        parcel.writeInt(if (isBold) 1 else 0)
        parcel.writeString(inputResult)
        parcel.writeInt(if (isSecondary) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OptionMenuItem?> = object : Parcelable.Creator<OptionMenuItem?> {
            override fun createFromParcel(inParcel: Parcel): OptionMenuItem {
                return OptionMenuItem(
                    inParcel.readString()!!,
                    inParcel.readString()!!,
                    inParcel.readInt(),
                    inParcel.readInt(),
                    OptionMenuType.valueOf(inParcel.readString()!!),
                    inParcel.readInt() != 0,
                    inParcel.readInt() != 0,
                    inParcel.readString()!!,
                    inParcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<OptionMenuItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
