package com.selrovex.app.view

private const val USER_ID_OR_USERNAME = "userIdOrUsername"
/**
 * Request code for the storage permission prompt, same value as UploadPostFragment's.
 */
private const val PERMISSIONS_REQUEST_READ_STORAGE = 441
