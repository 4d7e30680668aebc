/*
 * Parcelable pair of a count and a User list: writeToParcel writes the count, the list size, then
 * each User, and CREATOR reads them back in that same order, so both sides must change together.
 */
package com.selrovex.core.api.model

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.core.api.User

data class FollowRequest(val count: Int, val someRequests: List<User>) : Parcelable {
    companion object CREATOR : Parcelable.Creator<FollowRequest> {
        override fun createFromParcel(parcel: Parcel): FollowRequest {
            val count = parcel.readInt()
            val requestSize = parcel.readInt()
            val requests = List(requestSize) { User.CREATOR.createFromParcel(parcel) }
            return FollowRequest(count, requests)
        }

        override fun newArray(size: Int): Array<FollowRequest?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
        // The size prefix tells createFromParcel how many User records follow; an empty list
        // writes 0 and reads back as an empty list.
        parcel.writeInt(someRequests.size)
        someRequests.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}
