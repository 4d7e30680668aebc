/*
 * Defines string key constants shared across the app for URLs, view and button types, users and
 * follow requests.
 */
package com.selrovex.app.shared.utility

const val URL = "url"

const val VIEW_TYPE = "viewType"

const val BUTTON_TYPE = "buttonType"

const val FOLLOW_TYPE = "followType"

const val USER = "user"

const val KEY_FOLLOW_REQUEST = "followRequest"

const val META_KEY_FOLLOW_REQUEST = "followRequests"

const val KEY_USER_VIEW_MODEL = "userViewModel"
