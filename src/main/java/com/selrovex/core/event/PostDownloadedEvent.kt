/*
 * Holds one Post whose type is non-nullable, so Kotlin callers cannot pass null.
 */
package com.selrovex.core.event

import com.selrovex.core.api.Post

data class PostDownloadedEvent(
    val post: Post,
)
