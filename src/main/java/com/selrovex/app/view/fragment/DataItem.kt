package com.selrovex.app.view.fragment

import android.os.Parcelable
import com.selrovex.core.api.Notification
import kotlinx.android.parcel.Parcelize

sealed class DataItem {
    abstract val id: Long

    @Parcelize
    data class NotificationItem(val notification: Notification) : DataItem(), Parcelable {
        override val id: Long = notification.id
    }

    @Parcelize
    data class Header(val text: String) : DataItem(), Parcelable {
        /**
         * Every header shares this id, so no notification may use Long.MIN_VALUE.
         */
        override val id = Long.MIN_VALUE
    }
}
