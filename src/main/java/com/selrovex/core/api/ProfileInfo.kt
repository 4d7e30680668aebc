/*
 * Bundles a user with their highlighted posts as one parcelable value; both fields have defaults,
 * so ProfileInfo() yields an empty profile.
 */
package com.selrovex.core.api

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ProfileInfo(
    var user: User = User(),
    val highlightedPosts: List<HighlightedPost> = emptyList()
) : Parcelable
