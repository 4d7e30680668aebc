/*
 * Defines the parcelable list items of a notification screen: a notification row or a text header,
 * each exposing a Long id. The notification row hands its Notification field to
 * NotificationParceler, which writes and reads the fields in one fixed order.
 */
package com.selrovex.app.view.fragment

import android.os.Parcel
import android.os.Parcelable
import com.selrovex.core.api.Notifiable
import com.selrovex.core.api.Notification
import com.selrovex.core.type.NotificationType
import kotlinx.parcelize.Parceler
import kotlinx.android.parcel.Parcelize
import kotlinx.parcelize.TypeParceler
import java.util.Date

sealed class DataItem : Parcelable {
    abstract val id: Long

    @Parcelize
    @TypeParceler<Notification, NotificationParceler>
    data class NotificationItem(val notification: Notification) : DataItem(), Parcelable {
        override val id: Long = notification.id
    }

    @Parcelize
    data class Header(val text: String) : DataItem(), Parcelable {
        /**
         * Every header shares Long.MIN_VALUE as its id, so two headers cannot be told apart by id.
         */
        override val id = Long.MIN_VALUE
    }
}

/**
 * Notification itself is not Parcelable; its fields are written one by one (the notifiable with
 * its own class's CREATOR) so notification lists survive state saving.
 */
object NotificationParceler : Parceler<Notification> {
    /**
     * Reads fields in exactly the order write() writes them, so changing the order on one side
     * alone would misread the parcel. A null string or notifiable throws at the !!.
     */
    override fun create(parcel: Parcel): Notification = Notification(
        parcel.readLong(),
        NotificationType.valueOf(parcel.readString()!!),
        parcel.readString()!!,
        parcel.readParcelable<Notifiable>(Notifiable::class.java.classLoader)!!,
        Date(parcel.readLong()),
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun Notification.write(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(type.name)
        parcel.writeString(text)
        parcel.writeParcelable(notifiable, flags)
        parcel.writeLong(updatedAt.time)
        parcel.writeString(humanDiffDate)
        parcel.writeString(extraText)
    }
}
