package com.selrovex.app.view

/**
 * Key for the post id value; private, so only this file reads it.
 */
private const val POST_ID  = "postId"
