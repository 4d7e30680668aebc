package com.selrovex.app.view

/**
 * Same value as ProfileFragment's code, but each file keeps its own private copy.
 */
private const val PERMISSIONS_REQUEST_READ_STORAGE = 441
