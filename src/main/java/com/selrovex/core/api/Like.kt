/*
 * Parcelable record of a user liking a post, extending Notifiable. writeToParcel stores the id,
 * then the user, then the post, and CREATOR reads them back in that order.
 */
package com.selrovex.core.api

import android.os.Parcel
import android.os.Parcelable

data class Like(
	val id: Long,
	val user: User,
	val post: Post
): Notifiable() {
	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<Like> = object : Parcelable.Creator<Like> {
			override fun createFromParcel(parcel: Parcel): Like {
				return Like(
					parcel.readLong(),
					User.CREATOR.createFromParcel(parcel),
					Post.CREATOR.createFromParcel(parcel)
				)
			}
			
			override fun newArray(size: Int): Array<Like?> {
				return arrayOfNulls(size)
			}
		}
	}
	
	/**
	 * This replaces Notifiable's write, so no marker int comes before the id.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeLong(id)
		user.writeToParcel(parcel, 0)
		post.writeToParcel(parcel, 0)
	}
}
