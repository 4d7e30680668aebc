/*
 * Wraps one Post that may be null, so consumers must handle the null case.
 */
package com.selrovex.core.event

import com.selrovex.core.api.Post

data class MediaPlayerItemChangedEvent(
    val post: Post?,
)
