package com.selrovex.app.view

/**
 * Permission request code; it must stay distinct from other request codes so each result can be
 * matched to its prompt.
 */
private const val PERMISSIONS_REQUEST_WRITE_STORAGE = 441
