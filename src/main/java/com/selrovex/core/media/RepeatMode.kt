/*
 * Playback repeat setting: no repeat, repeat one, or repeat all.
 */
package com.selrovex.core.media

enum class RepeatMode {
    NONE, ONE, ALL
}
