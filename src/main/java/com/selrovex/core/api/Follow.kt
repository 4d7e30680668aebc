/*
 * Parcelable record of one user following another, with an acceptance flag. writeToParcel stores
 * the id, then both users, then the flag, and CREATOR must read them back in that same order or
 * every later field would shift.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class Follow(
	val id: Long,
	val follower: User,
	val following: User,
	var isAccepted: Boolean
): Notifiable() {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Follow> = object : Parcelable.Creator<Follow> {
			override fun createFromParcel(parcel: Parcel): Follow {
				return Follow(
					parcel.readLong(),
					User.CREATOR.createFromParcel(parcel),
					User.CREATOR.createFromParcel(parcel),
					parcel.readInt() != 0
				)
			}
			
			override fun newArray(size: Int): Array<Follow?> {
				return arrayOfNulls(size)
			}
		}
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		follower.writeToParcel(parcel, 0)
		following.writeToParcel(parcel, 0)
		// The Boolean is stored as an int, 1 for true and 0 for false, and any nonzero value is
		// read back as true.
		parcel.writeInt(if (isAccepted) 1 else 0)
	}
}
