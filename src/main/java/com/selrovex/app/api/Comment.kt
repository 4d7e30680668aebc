/*
 * Holds one comment with its author, date and optional post; it is Parcelable and decodes as the
 * "COMMENT" Notifiable subtype.
 */
package com.selrovex.app.api

import android.os.Parcelable
import java.util.Date
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Comment(
        val id: Long,
        val text: String,
        val user: User,
        val time: String,
        val canDelete: Boolean,
        val createdAt: Date,
        val post: Post?,
        var humanDiffDate: String = ""
) : Notifiable(), Parcelable
