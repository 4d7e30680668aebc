/*
 * Image postable payload carrying only an id, parsed by Moshi, parcelable.
 */
package com.selrovex.app.api

import com.squareup.moshi.JsonClass
import kotlinx.android.parcel.Parcelize

@Parcelize
@JsonClass(generateAdapter = true)
data class PostTypeIMAGE (val id: Long) : Postable()
