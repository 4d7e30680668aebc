package com.selrovex.core.media

import android.content.Context
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import java.io.File

/**
 * Plays one post at a time on an ExoPlayer built on the calling thread's looper (the service's
 * main thread). Audio focus, Wi-Fi lock and noisy-audio handling stay with MediaPlayerService.
 * Calls from other threads (the service's sleep-timer thread) are posted to the player's looper,
 * and the position getters then answer with the last values read there.
 */
class LocalMediaPlayer(
    context: Context,
    private val stateListener: MediaPlayer.PremoMediaPlayerListener,
    private val progressUpdateListener: MediaPlayer.ProgressUpdateListener
) : MediaPlayer {

    private var exoPlayer: SimpleExoPlayer? = SimpleExoPlayer.Builder(context.applicationContext).build()
    private val handler = Handler(exoPlayer!!.applicationLooper)

    private var mediaUri: Uri? = null

    // Last reported state; 0 before the first report.
    private var reportedState = 0

    @Volatile
    private var lastPosition = 0L
    @Volatile
    private var lastDuration = 0L

    private val playerListener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            reportState()
        }

        override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
            reportState()
        }

        override fun onPlayerError(error: ExoPlaybackException) {
            // The player drops to idle on an error, which the state report carries.
            Log.e(TAG, "Playback failed for $mediaUri", error)
            reportState()
        }
    }

    /**
     * Reports progress once a second while playing and stops itself otherwise.
     */
    private val progressUpdater = object : Runnable {
        override fun run() {
            val player = exoPlayer ?: return
            lastPosition = player.currentPosition
            lastDuration = knownDuration(player)
            progressUpdateListener.onProgressUpdate(lastPosition, player.bufferedPosition, lastDuration)
            if (reportedState == MediaPlayerState.STATE_PLAYING) {
                handler.postDelayed(this, PROGRESS_INTERVAL_MS)
            }
        }
    }

    init {
        exoPlayer!!.addListener(playerListener)
    }

    override val player: Player?
        get() = exoPlayer

    override val isStreaming: Boolean
        get() = mediaUri?.scheme.let { it == "http" || it == "https" }

    override val currentPosition: Long
        get() {
            val player = exoPlayer ?: return lastPosition
            if (!onPlayerThread()) return lastPosition
            lastPosition = player.currentPosition
            return lastPosition
        }

    override val duration: Long
        get() {
            val player = exoPlayer ?: return lastDuration
            if (!onPlayerThread()) return lastDuration
            lastDuration = knownDuration(player)
            return lastDuration
        }

    /**
     * Music plays from its content uri when one is set (a file picked for upload), otherwise from
     * its filename, which is a url or, for downloads and device music, a file path.
     */
    override fun loadPost(post: Post) {
        // Music resumes where it was left, from its stored played duration. 0, and the -1 stored
        // for an item played to its end, start at the beginning.
        val startPosition = (post.postable as? PostTypeMusic)?.playedDuration?.takeIf { it > 0 } ?: 0L
        mediaUri = when (val postable = post.postable) {
            is PostTypeMusic -> postable.fileUri ?: toUri(postable.filename)
            is PostTypeVideo -> toUri(postable.filename)
            else -> null
        }
        if (mediaUri == null) Log.w(TAG, "Post ${post.id} has nothing to play")
        val uri = mediaUri
        runOnPlayerThread {
            val player = exoPlayer ?: return@runOnPlayerThread
            lastPosition = startPosition
            lastDuration = 0L
            // Without a source the previous item is dropped, so startPlayback plays nothing.
            if (uri == null) player.clearMediaItems()
            else player.setMediaItem(MediaItem.fromUri(uri), startPosition)
        }
    }

    override fun startPlayback(playImmediately: Boolean) {
        runOnPlayerThread {
            val player = exoPlayer ?: return@runOnPlayerThread
            if (player.mediaItemCount == 0) return@runOnPlayerThread
            player.playWhenReady = playImmediately
            player.prepare()
        }
    }

    override fun resumePlayback() {
        runOnPlayerThread {
            val player = exoPlayer ?: return@runOnPlayerThread
            // An item stopped or failed since loading is prepared again first.
            if (player.playbackState == Player.STATE_IDLE) player.prepare()
            player.playWhenReady = true
        }
    }

    override fun pausePlayback() {
        runOnPlayerThread {
            exoPlayer?.playWhenReady = false
        }
    }

    override fun stopPlayback() {
        runOnPlayerThread {
            // playWhenReady is left as it is: clearing it first would report a paused state on the
            // way to idle, and the service would bring its notification back.
            exoPlayer?.stop()
        }
    }

    override fun seekTo(position: Long) {
        runOnPlayerThread {
            val player = exoPlayer ?: return@runOnPlayerThread
            player.seekTo(position)
            lastPosition = position
            // A seek while paused or ended reports the new position at once.
            progressUpdateListener.onProgressUpdate(position, player.bufferedPosition, knownDuration(player))
        }
    }

    override fun setPlaybackSpeed(speed: Float) {
        runOnPlayerThread {
            exoPlayer?.setPlaybackParameters(PlaybackParameters(speed))
        }
    }

    override fun tearDown() {
        runOnPlayerThread {
            handler.removeCallbacks(progressUpdater)
            exoPlayer?.let {
                it.removeListener(playerListener)
                it.release()
            }
            exoPlayer = null
            mediaUri = null
        }
    }

    /**
     * Maps the player's state onto the MediaPlayerState codes and reports only changes, so a
     * completed item reaches the service once.
     */
    private fun reportState() {
        val player = exoPlayer ?: return
        val state = when (player.playbackState) {
            Player.STATE_BUFFERING -> MediaPlayerState.STATE_BUFFERING
            Player.STATE_READY ->
                if (player.playWhenReady) MediaPlayerState.STATE_PLAYING else MediaPlayerState.STATE_PAUSED
            Player.STATE_ENDED -> MediaPlayerState.STATE_ENDED
            else -> MediaPlayerState.STATE_IDLE
        }
        if (state == reportedState) return
        reportedState = state
        handler.removeCallbacks(progressUpdater)
        if (state == MediaPlayerState.STATE_PLAYING || state == MediaPlayerState.STATE_PAUSED) {
            handler.post(progressUpdater)
        }
        stateListener.onStateChanged(state)
    }

    private fun knownDuration(player: SimpleExoPlayer): Long {
        val duration = player.duration
        return if (duration == C.TIME_UNSET || duration < 0) 0L else duration
    }

    private fun toUri(source: String): Uri =
        if (source.startsWith(File.separator)) Uri.fromFile(File(source)) else Uri.parse(source)

    private fun onPlayerThread(): Boolean = Looper.myLooper() == handler.looper

    private fun runOnPlayerThread(block: () -> Unit) {
        if (onPlayerThread()) block() else handler.post(block)
    }

    companion object {
        private const val TAG = "LocalMediaPlayer"
        private const val PROGRESS_INTERVAL_MS = 1000L
    }
}
