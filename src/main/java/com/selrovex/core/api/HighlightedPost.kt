/*
 * Parcelable post shown under a title at a position. The full Post is nested inline between the
 * title and the position. Post's own write and CREATOR must therefore consume exactly the same
 * bytes, or the trailing position would be read from the wrong offset.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class HighlightedPost(
	val id: Long,
	val title: String,
	val post: Post,
	val position: Long
): Parcelable {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<HighlightedPost> = object : Parcelable.Creator<HighlightedPost> {
			override fun createFromParcel(parcel: Parcel): HighlightedPost {
				return HighlightedPost(
					parcel.readLong(),
					parcel.readString()!!,
					Post.CREATOR.createFromParcel(parcel),
					parcel.readLong()
				)
			}
			
			override fun newArray(size: Int): Array<HighlightedPost?> {
				return arrayOfNulls(size)
			}
		}
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		parcel.writeString(title)
		// flags is not forwarded; the nested post is always written with 0.
		post.writeToParcel(parcel, 0)
		parcel.writeLong(position)
	}
	
	override fun describeContents(): Int {
		return 0
	}
}
