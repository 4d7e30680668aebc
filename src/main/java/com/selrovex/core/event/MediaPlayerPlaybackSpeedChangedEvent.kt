/*
 * Carries one Float speed value, with no range check when it is constructed.
 */
package com.selrovex.core.event

data class MediaPlayerPlaybackSpeedChangedEvent(
    val speed: Float,
)
