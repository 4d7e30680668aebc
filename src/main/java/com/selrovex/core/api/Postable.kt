/*
 * Open parcelable base without properties, extended by the music and video post types so both can
 * be handled as one type.
 */
package com.selrovex.core.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
open class Postable : Parcelable
