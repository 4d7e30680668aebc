/*
 * Request code that links SelectAvatarFragment's storage-permission request to its result
 * callback.
 */
package com.selrovex.app.view.loginregister

internal const val PERMISSIONS_REQUEST_READ_STORAGE = 441
