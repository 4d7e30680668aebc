/*
 * Parcelable update-check result: download links, up-to-date flag, force flag and message.
 */
package com.selrovex.core.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class UpdateInfo(
    val downloadLinks: List<DownloadLink>,
    val isUpToDate: Boolean,
    var updateIsForce: Boolean,
    val updateMessage: String
) : Parcelable
