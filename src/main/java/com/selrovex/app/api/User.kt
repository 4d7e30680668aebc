/*
 * Parcelable user profile model that extends Promotable and implements
 * PostOrHashtagOrUserOrPromotableList, so one instance can sit in mixed lists and be passed
 * between Android components.
 */
package com.selrovex.app.api

import android.os.Parcelable
import com.selrovex.app.other.PostOrHashtagOrUserOrPromotableList
import com.selrovex.app.type.FollowStatus
import kotlinx.android.parcel.Parcelize

/**
 * Every field has a default, so User() builds an empty profile; the counts are strings that
 * default to "0".
 */
@Parcelize
data class User(
    val id: Long = 0,
    val username: String = "",
    val mobile: String = "",
    var name: String? = "",
    var avatar: String = "",
    var bio: String? = "",
    var email: String? = "",
    var gender: Boolean = false,
    var isPrivate: Boolean = false,
    val postsCount: String = "0",
    val followersCount: String = "0",
    var isBlocked: Boolean = false,
    val followingCount: String = "0",
    val canInteract: Boolean = false,
    var followStatus: FollowStatus = FollowStatus.SELF,
    val isVerified: Boolean = false,
    var contactPhone: String? = null,
    var contactEmail: String? = null
) : Promotable(), PostOrHashtagOrUserOrPromotableList, Parcelable
