/*
 * Wraps a single MediaPlayerProgress instance in an immutable data class value.
 */
package com.selrovex.core.event

import com.selrovex.core.MediaPlayerProgress

data class MediaPlayerProgressEvent(
    val progress: MediaPlayerProgress,
)
