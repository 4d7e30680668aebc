/*
 * Parcelable base type whose write stores only a 1 marker, which CREATOR reads back as a plain
 * Notifiable. Follow and Like override writeToParcel with their own fields.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

open class Notifiable : Parcelable {
	companion object CREATOR : Parcelable.Creator<Notifiable> {
		// A zero marker means no instance was written
		override fun createFromParcel(parcel: Parcel): Notifiable? {
			return if (parcel.readInt() != 0) Notifiable() else null
		}
		
		override fun newArray(size: Int): Array<Notifiable?> {
			return arrayOfNulls(size)
		}
	}
	
	/**
	 * Follow and Like inherit this 0 rather than declaring their own.
	 */
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(1)
	}
}
