/*
 * Wraps a raw Int state with no check on which values are allowed.
 */
package com.selrovex.core.event

data class MediaPlayerStateChangedEvent(
    val state: Int
)
