/*
 * Integer playback-state codes; the accessor compares STATE_PLAYING with the service's reported
 * state.
 */
package com.selrovex.app.media

object MediaPlayerState {
    const val STATE_IDLE = 1
    const val STATE_BUFFERING = 2
    const val STATE_PLAYING = 3
    const val STATE_PAUSED = 4
    const val STATE_ENDED = 5
}
