package com.selrovex.core.media

import com.google.android.exoplayer2.Player
import com.selrovex.core.api.Post

/**
 * The player MediaPlayerService drives. States are reported with the MediaPlayerState codes
 * (1 idle, 2 buffering, 3 playing, 4 paused, 5 ended), not Player or PlaybackStateCompat values.
 * Positions and durations are in milliseconds.
 */
interface MediaPlayer {

    /**
     * The underlying player, for views that render video; null once torn down.
     */
    val player: Player?

    /**
     * True when the loaded item comes over the network rather than from a file or content uri.
     */
    val isStreaming: Boolean

    val currentPosition: Long

    /**
     * 0 while the duration is unknown, e.g. before the item is prepared or for live streams.
     */
    val duration: Long

    fun loadPost(post: Post)

    /**
     * Prepares the loaded post. With playImmediately false it stops at paused once ready.
     */
    fun startPlayback(playImmediately: Boolean)

    fun resumePlayback()

    fun pausePlayback()

    fun stopPlayback()

    fun seekTo(position: Long)

    fun setPlaybackSpeed(speed: Float)

    /**
     * Releases the player; the instance is not used again afterwards.
     */
    fun tearDown()

    interface PremoMediaPlayerListener {
        fun onStateChanged(state: Int)
    }

    interface ProgressUpdateListener {
        fun onProgressUpdate(progress: Long, bufferedProgress: Long, duration: Long)
    }
}
