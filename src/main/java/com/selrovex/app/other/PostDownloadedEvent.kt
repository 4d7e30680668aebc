/*
 * Carries one Post as an event value.
 */
package com.selrovex.app.other

import com.selrovex.app.api.Post

data class PostDownloadedEvent(
    val post: Post
)
