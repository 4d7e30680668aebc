/*
 * Carries a single Boolean flag, and two instances are equal when their flags match.
 */
package com.selrovex.core.event

data class MediaPlayerShuffleModeChangedEvent(
    val isShuffleModeEnabled: Boolean,
)
