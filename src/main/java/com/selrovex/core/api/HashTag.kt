/*
 * Parcelable hashtag holding an id, a name and a post count kept as text. writeToParcel stores the
 * three fields in order, and CREATOR reads them back the same way.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

import com.selrovex.core.PostOrHashtagOrUserOrPromotableList

data class HashTag(
	val id: Long,
	val name: String,
	val postsCount: String
): Parcelable, PostOrHashtagOrUserOrPromotableList {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HashTag> = object : Parcelable.Creator<HashTag> {
			override fun createFromParcel(parcel: Parcel): HashTag {
				// The !! throws if a string was written as null; both fields are non-null, so
				// writeToParcel never writes one.
				return HashTag(
					parcel.readLong(),
					parcel.readString()!!,
					parcel.readString()!!
				)
			}
			
			override fun newArray(size: Int): Array<HashTag?> {
				return arrayOfNulls(size)
			}
		}
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(name)
		parcel.writeString(postsCount)
	}
	
	override fun describeContents(): Int {
		return 0
	}
}
