package com.selrovex.core.media

object MediaHelper {
    /**
     * Normal speed; the value ACTION_SET_SPEED falls back to when no speed is passed.
     */
    const val DEFAULT_PLAYBACK_SPEED = 1f
}
