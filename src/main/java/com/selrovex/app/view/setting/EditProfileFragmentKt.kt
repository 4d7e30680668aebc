/*
 * Holds the request code that ties EditProfileFragment's storage permission request to its result.
 */
@file:JvmName("EditProfileFragmentKt")

package com.selrovex.app.view.setting

internal const val PERMISSIONS_REQUEST_READ_STORAGE = 441
