/*
 * Parcelable holder for the supported language list and total listen-or-view count.
 */
package com.selrovex.app.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class SettingInfo(
    val supportedLanguages: List<String>,
    val totalPageListensOrViewsCount: Long
) : Parcelable
