/*
 * Holds one RepeatMode value, and two instances are equal only when their modes are equal.
 */
package com.selrovex.core.event

import com.selrovex.core.media.RepeatMode

data class MediaPlayerRepeatModeChangedEvent(
    val repeatMode: RepeatMode,
)
