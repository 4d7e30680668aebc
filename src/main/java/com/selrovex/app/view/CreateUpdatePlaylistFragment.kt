package com.selrovex.app.view

private const val PERMISSIONS_REQUEST_RW_STORAGE = 441
private const val PLAYLIST = "playlist"
/**
 * Public, unlike the keys above, so other files can share it.
 */
const val POST = "post"
