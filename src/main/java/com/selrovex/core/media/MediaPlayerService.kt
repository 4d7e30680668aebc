/*
 * Runs background playback of music and video posts. It keeps one playlist per source type, drives
 * a player object through play, pause, seek, next and previous, and mirrors every state change
 * into a MediaSessionCompat, a notification and EventBus events. Commands arrive three ways: start
 * intents handled in onStartCommand, session callbacks routed through MediaSessionCallback, and
 * direct calls from clients bound through ServiceBinder. The service passes itself as listener to
 * each player it creates, so reports come back through onStateChanged and onProgressUpdate; on
 * completion, onStateChanged applies repeat mode or the sleep timer. Audio focus, headset
 * receivers and the Wi-Fi lock are taken in startPlayback and released together in endPlayback.
 */
package com.selrovex.core.media

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.media.AudioFocusRequest
import android.media.AudioManager
import android.net.wifi.WifiManager
import android.os.AsyncTask
import android.os.Binder
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.util.Log

import androidx.core.app.JobIntentService

import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.android.exoplayer2.Player
import com.selrovex.core.MediaPlayerProgress
import com.selrovex.core.R
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.api.apiServices.PostApi
import com.selrovex.core.event.MediaPlayerItemChangedEvent
import com.selrovex.core.event.MediaPlayerPlaybackSpeedChangedEvent
import com.selrovex.core.event.MediaPlayerProgressEvent
import com.selrovex.core.event.MediaPlayerRepeatModeChangedEvent
import com.selrovex.core.event.MediaPlayerShuffleModeChangedEvent
import com.selrovex.core.event.MediaPlayerStateChangedEvent
import com.selrovex.core.repository.media.PostPlayedDurationRepository
import com.selrovex.core.type.PostType
import com.selrovex.core.util.SharedPrefHelper

import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.inject

/**
 * Commands are handled in onStartCommand and by bound callers rather than in onHandleWork, and the
 * service runs until stop(), onUnbind while idle or ACTION_SLEEP_TIMER calls stopSelf.
 */
class MediaPlayerService : JobIntentService(),
    AudioManager.OnAudioFocusChangeListener,
    MediaPlayer.PremoMediaPlayerListener,
    MediaPlayer.ProgressUpdateListener,
    KoinComponent {
    /**
     * Built only on API 26 and later; requestAudioFocus and abandonAudioFocus dereference it only
     * behind the same version check.
     */
    private var focusRequest: AudioFocusRequest? = null

    private var mAudioManager: AudioManager? = null
    private var mPlaybackState: PlaybackStateCompat? = null
    private var mHeadsetReceiver: HeadsetReceiver? = null
    private var mWifiLock: WifiManager.WifiLock? = null
    private var mMediaNotificationManager: MediaNotificationManager? = null
    /**
     * The setter posts MediaPlayerItemChangedEvent before storing the value, and it posts even
     * when the same post is set again. A subscriber delivered on the posting thread that reads
     * currentEpisode still sees the previous item, so it should use the event's payload.
     */
    var currentEpisode: Post? = null
        private set(value) {
            EventBus.getDefault().post(MediaPlayerItemChangedEvent(value))
            field = value
        }

    /**
     * Created lazily by play() or ACTION_START_CAST and set to null by destroyMediaPlayer, so most
     * calls reach it through ?. and do nothing while no player exists.
     */
    private var mMediaPlayer: MediaPlayer? = null

    // Player state: 1 idle, 2 preparing, 3 playing, 4 paused, 5 completed
    private var mMediaPlayerState = 0

    private var mMediaSession: MediaSessionCompat? = null

    /**
     * Set in onBind and cleared in onUnbind; stop() calls stopSelf only while this is false, so a
     * bound client keeps the service alive after playback stops.
     */
    private var mServiceBound = false

    private var mReceiverRegistered = false

    /**
     * Caches the grant so requestAudioFocus asks the system only once. It is cleared by a lasting
     * focus loss or by a successful abandon in endPlayback.
     */
    private var mAudioFocusGranted = false

    /**
     * Records whether playback was running when focus was lost, so AUDIOFOCUS_GAIN resumes only
     * what the loss interrupted.
     */
    private var mPlayingBeforeFocusChange = false

    /**
     * Lazy, but first touched in onCreate, so the Timer and its thread exist for the whole service
     * lifetime until cancelTimer.
     */
    private val timer: Timer by lazy { Timer() }
    // Looked up on each use, so a login while the service runs reaches the member endpoint.
    private val postApi : PostApi get() = get()
    private val postPlayedDurationRepository : PostPlayedDurationRepository by inject()
    /**
     * Flipped by changeShuffleMode; while true, next() and prev() both pick a random item.
     */
    var isShuffleModeEnabled: Boolean = false
    /**
     * Written by clients and read by the Timer thread each minute; stop() clears it.
     */
    var isSleepTimerEnabled: Boolean = false
    /**
     * Minutes left before the sleep timer stops playback, or Int.MAX_VALUE to stop when the
     * current item ends (see checkRepeatModeAndSleepTimer).
     */
    var sleepTimer: Int = 0

    /**
     * -1 means there is no saved volume to restore when focus returns.
     */
    private var mStreamVolume = -1

    /**
     * Exposes the underlying player of the current media player for views that attach to it; null
     * while no player exists.
     */
    val player: Player?
        get() {
            return mMediaPlayer?.player
        }

    /**
     * Every PlaylistTypes value gets a list up front, so the !! and throw lookups against this map
     * find an entry for any type.
     */
    private var playlist: MutableMap<PlaylistTypes, MutableList<Post>> = mutableMapOf(
        PlaylistTypes.HOME to ArrayList<Post>(),
        PlaylistTypes.PROFILE to ArrayList<Post>(),
        PlaylistTypes.SINGLE to ArrayList<Post>(),
        PlaylistTypes.DOWNLOADED to ArrayList<Post>(),
        PlaylistTypes.HOT to ArrayList<Post>(),
        PlaylistTypes.SEARCH to ArrayList<Post>(),
        PlaylistTypes.PLAYLIST to ArrayList<Post>()
    )
    /**
     * Selects the list that next, prev, shuffle and repeat walk. Changing it does not touch
     * currentEpisode, so if that post is absent from the new list, the current index is -1 and
     * next() starts at index 0.
     */
    var currentPlaylistType: PlaylistTypes = PlaylistTypes.HOME

    /**
     * Returns the live list held in the map, so edits made through it change the service's queue
     * directly.
     */
    val currentPlaylist: MutableList<Post>
        get() = playlist[currentPlaylistType] ?: throw IllegalStateException("")

    /**
     * Read only when an item ends; cycled by changeRepeatMode.
     */
    private var repeatMode: RepeatMode = RepeatMode.NONE
    /**
     * Used only by the cycling changePlaybackSpeed(); a speed set through ACTION_SET_SPEED does
     * not update it.
     */
    private var playbackSpeed = 1f

    enum class PlaylistTypes {
        HOME,
        PROFILE,
        SINGLE,
        DOWNLOADED,
        HOT,
        SEARCH,
        PLAYLIST
    }

    /**
     * Moves one post within the current list. Removal happens first, so newPosition is an index
     * into the shortened list. Example: [A, B, C] with 0 to 2 removes A to give [B, C], then
     * inserts at 2 to give [B, C, A]. An index out of range throws IndexOutOfBoundsException.
     */
    fun changePosition(oldPosition: Int, newPosition: Int) {
        val post = playlist[currentPlaylistType]!!.removeAt(oldPosition)
        playlist[currentPlaylistType]!!.add(newPosition, post)
    }

    override fun onCreate() {
        super.onCreate()
        // Ticks once a minute, starting after 1 ms, on the Timer's own thread; stop() is handed to
        // the main thread. sleepTimer counts down in minutes: 60 is decremented over 60 ticks and
        // stop() runs on the 61st.
        // Int.MAX_VALUE never counts down; it means stop when the current item completes.
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (isSleepTimerEnabled) {
                    if (sleepTimer == Int.MAX_VALUE) {
                        dummyAction()
                    } else if (sleepTimer > 0) {
                        sleepTimer--
                    } else if (sleepTimer <= 0) {
                        Handler(Looper.getMainLooper()).post { stop() }
                    }
                }
            }
        }, 1, 60_000)

        // Kept for focus requests and volume restore; abandonAudioFocus fetches its own instance.
        mAudioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        mMediaNotificationManager = MediaNotificationManager(this)

        // Sets a known state so that play() and onUnbind treat a fresh service as idle.
        mMediaPlayerState = MediaPlayerState.STATE_IDLE
        // Seeds the session with STATE_NONE, so the playbackState getter has a value before any
        // playback.
        mPlaybackState = PlaybackStateCompat.Builder()
            .setState(PlaybackStateCompat.STATE_NONE, 0, 1f)
            .build()

        mMediaSession = MediaSessionCompat(
            this,
            MediaPlayerService::class.java.simpleName
        )
        // Routes hardware media buttons to the receiver intent built by PendingIntentHelper.
        mMediaSession!!.setMediaButtonReceiver(PendingIntentHelper.getMediaButtonReceiverIntent(this))
        // Session transport controls land in MediaSessionCallback, which calls the same methods as
        // the start intents.
        mMediaSession!!.setCallback(MediaSessionCallback())
        mMediaSession!!.setFlags(
            MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or
                    MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS
        )
        mMediaSession!!.isActive = true
        mMediaSession!!.setPlaybackState(mPlaybackState)
        // Created once here but registered only while playing (registerReceivers /
        // unregisterReceivers).
        mHeadsetReceiver = HeadsetReceiver()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Accepting delayed gain means the request may return a delayed result instead of
            // granted; requestAudioFocus treats that as not granted.
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                .setAcceptsDelayedFocusGain(true)
                .setOnAudioFocusChangeListener(this)
                .build()
        }
        // Created here, but acquireWifiLock takes it only when the player is streaming.
        mWifiLock = (applicationContext
            .getSystemService(WIFI_SERVICE) as WifiManager)
            .createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock")
    }

    override fun onDestroy() {
        // Runs before the session is released, because destroyMediaPlayer updates the session's
        // playback state.
        destroyMediaPlayer()
        mMediaNotificationManager!!.stopNotification()
        mMediaSession!!.release()
        releaseWifiLock()
        // Stops the minute ticks so the sleep timer cannot call stop() after destruction.
        cancelTimer()
        super.onDestroy()
    }

    /**
     * Cancelling an already cancelled Timer is harmless here; an IllegalStateException from cancel
     * is swallowed.
     */
    private fun cancelTimer() {
        try {
            timer.cancel()
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Dispatches start intents by action. Unknown actions and null intents are ignored, and the
     * service is still reported as sticky.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent != null && intent.action != null) {
            when (intent.action) {
                ACTION_SLEEP_TIMER -> {
                    // Ends playback, clears the stored sleep timer and stops the service, whether
                    // or not clients are bound.
                    stopPlayback()
                    AppPrefHelper.getInstance(this).removeSleepTimer()
                    stopSelf()
                }
                ACTION_PLAY_PAUSE -> {
                    // Any state other than playing, including paused, idle and ended, leads to
                    // play(); play() with no post resumes a paused item and does nothing when
                    // idle.
                    if (mMediaPlayerState != MediaPlayerState.STATE_PLAYING) play() else pause()
                }
                ACTION_PAUSE -> pause()
                ACTION_STOP_SERVICE -> stop()
                ACTION_UPDATE_WIDGET -> {
                }
                ACTION_SEEK_FORWARD -> seekForward()
                ACTION_SEEK_BACKWARD -> seekBackward()
                ACTION_NEXT -> next()
                ACTION_PREV -> prev()
                // PARAM_SEEK_MS is an absolute position in ms; when it is missing, 30 is used,
                // which seekTo clamps into the item.
                ACTION_SEEK_TO -> seekTo(intent.getIntExtra(PARAM_SEEK_MS, 30).toLong())
                ACTION_START_CAST -> {
                    // Captures the state before destroyMediaPlayer resets it to idle.
                    val progress: Int = mMediaPlayerState
                    destroyMediaPlayer()
                    // Builds a fresh local player and replays the current item only if it was
                    // playing or paused. Playback starts immediately only if it was playing.
                    // Because the state is now idle, play() takes the start path, and the listen
                    // or view is reported again.
                    mMediaPlayer = LocalMediaPlayer(this, this, this)
                    if (progress == MediaPlayerState.STATE_PLAYING || progress == MediaPlayerState.STATE_PAUSED) {
                        play(
                            currentEpisode,
                            progress == MediaPlayerState.STATE_PLAYING,
                            false
                        )
                    }
                }
                // Tears down the player without restarting anything; a later play() creates a new
                // one.
                ACTION_END_CAST -> destroyMediaPlayer()
                // Falls back to MediaHelper.DEFAULT_PLAYBACK_SPEED when the extra is missing;
                // applied only while playing or paused.
                ACTION_SET_SPEED -> changePlaybackSpeed(
                    intent.getFloatExtra(
                        PARAM_PLAYBACK_SPEED,
                        MediaHelper.DEFAULT_PLAYBACK_SPEED
                    )
                )
            }
        }

        // START_STICKY asks the system to recreate the service after it is killed; the intent then
        // arrives as null and is ignored above.
        return START_STICKY
    }

    /**
     * Releases everything tied to playback, publishes idle to the session, then tears down the
     * player. It does nothing when no player exists.
     */
    private fun destroyMediaPlayer() {
        if (mMediaPlayer == null) {
            return
        }
        // Drops the notification as well, since no item will keep playing.
        endPlayback(true)
        mMediaPlayerState = MediaPlayerState.STATE_IDLE
        updatePlaybackState(MediaPlayerState.STATE_IDLE)
        if (mMediaPlayer != null) {
            mMediaPlayer!!.tearDown()
            mMediaPlayer = null
        }
    }

    /**
     * Takes the Wi-Fi lock only for streaming playback. The isHeld check keeps it to one acquire,
     * so one release in releaseWifiLock frees it.
     */
    private fun acquireWifiLock() {
        if (mWifiLock != null && !mWifiLock!!.isHeld &&
            mMediaPlayer != null && mMediaPlayer!!.isStreaming
        ) {
            mWifiLock!!.acquire()
        }
    }

    private fun releaseWifiLock() {
        if (mWifiLock != null && mWifiLock!!.isHeld) mWifiLock!!.release()
    }

    /**
     * Reacts to focus changes from the system, through either the O+ request or the older listener
     * registration.
     */
    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // Restores a volume saved before the loss, then resets the marker.
                if (mStreamVolume > -1) {
                    mAudioManager!!.setStreamVolume(
                        AudioManager.STREAM_MUSIC, mStreamVolume, 0
                    )
                    mStreamVolume = -1
                }
                // Resumes only if the loss interrupted active playback, and clears the flag so a
                // second gain does not resume again.
                if (mPlayingBeforeFocusChange) {
                    mPlayingBeforeFocusChange = false
                    play()
                }
            }
            AudioManager.AUDIOFOCUS_LOSS, AudioManager.AUDIOFOCUS_LOSS_TRANSIENT -> {
                // A lasting loss ends the grant, so the next start asks for focus again.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) mAudioFocusGranted = false
                // Snapshot is taken before pause(), which is a no-op unless playing.
                mPlayingBeforeFocusChange = mMediaPlayerState == MediaPlayerState.STATE_PLAYING
                pause()
            }
            // Ducking is handled as a pause, not a lower volume; this branch reads the session's
            // state rather than mMediaPlayerState.
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                mPlayingBeforeFocusChange = playbackState == PlaybackStateCompat.STATE_PLAYING
                pause()
            }
            else -> {
            }
        }
    }

    /**
     * The flag prevents double registration when startPlayback runs for several items in a row.
     */
    private fun registerReceivers() {
        if (!mReceiverRegistered) {
            // The same receiver is registered with two filters; the single unregisterReceiver call
            // in unregisterReceivers removes both.
            registerReceiver(
                mHeadsetReceiver,
                IntentFilter(Intent.ACTION_HEADSET_PLUG)
            )
            registerReceiver(
                mHeadsetReceiver,
                IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
            )
            mReceiverRegistered = true
        }
    }

    private fun unregisterReceivers() {
        if (mReceiverRegistered) {
            unregisterReceiver(mHeadsetReceiver)
            mReceiverRegistered = false
        }
    }

    override fun onUnbind(intent: Intent): Boolean {
        // The service stops itself when idle, whether or not it still holds a player.
        if (mMediaPlayerState == MediaPlayerState.STATE_IDLE) {
            stopSelf()
        }
        // Cleared after the idle check, so stop() will later call stopSelf on its own.
        mServiceBound = false
        return super.onUnbind(intent)
    }

    override fun onHandleWork(intent: Intent) {}

    /**
     * Lets bound clients build a media controller on this session; valid from onCreate until
     * onDestroy releases the session.
     */
    val mediaSessionToken: MediaSessionCompat.Token
        get() = mMediaSession!!.sessionToken

    /**
     * Every bind returns the same in-process binder.
     */
    override fun onBind(intent: Intent): IBinder? {
        mServiceBound = true
        return mBinder
    }

    /**
     * Gives bound clients in the same process a direct reference to the service, so they can call
     * play, next and the other public methods.
     */
    inner class ServiceBinder: Binder() {
        fun getService(): MediaPlayerService {
            return this@MediaPlayerService
        }
    }

    private val mBinder = ServiceBinder()

    /**
     * Forwards each progress tick to EventBus. For music posts, it also stores the played position
     * in the repository and on the post itself.
     */
    override fun onProgressUpdate(progress: Long, bufferedProgress: Long, duration: Long) {
        var track = progress
        EventBus.getDefault().post(
            MediaPlayerProgressEvent(
                MediaPlayerProgress(progress, bufferedProgress, duration)
            )
        )
        val media = currentEpisode
        if (media != null) {
            when (media.postable) {
                is PostTypeMusic -> {
                    // Within the last 10 seconds, the stored position becomes -1. Example:
                    // duration 180000 and progress 175000 exceeds 170000, so -1 is saved instead
                    // of 175000.
                    if (progress > duration - 10000) track = -1L
                    postPlayedDurationRepository.insertOrUpdate(media.id, track)
                    (currentEpisode?.postable as? PostTypeMusic)?.playedDuration = track
                }
            }
        }
    }

    /**
     * Single entry point for player state reports. It updates the session first, then stores the
     * state, then reacts to it, and finally broadcasts the new state on EventBus.
     */
    override fun onStateChanged(state: Int) {
        updatePlaybackState(state)
        mMediaPlayerState = state
        when (state) {
            // The notification is rebuilt on each buffering, playing or paused report, reloading
            // the artwork each time.
            MediaPlayerState.STATE_BUFFERING, MediaPlayerState.STATE_PLAYING, MediaPlayerState.STATE_PAUSED -> startNotificationUpdate()
            MediaPlayerState.STATE_ENDED -> checkRepeatModeAndSleepTimer()
        }
        EventBus.getDefault().post(MediaPlayerStateChangedEvent(mMediaPlayerState))
    }

    /**
     * Decides what follows a finished item. Stop-at-end-of-item from the sleep timer takes
     * precedence over any repeat mode.
     */
    private fun checkRepeatModeAndSleepTimer() {
        if (sleepTimer == Int.MAX_VALUE && isSleepTimerEnabled) {
            stop()
            return
        }

        when (repeatMode) {
            RepeatMode.NONE -> {
                // Advances through the list; at the last item next() calls stop().
                next()
            }
            RepeatMode.ONE -> {
                // Restarts the same item by seeking to 0 and marking the state as playing; no play
                // call is made here.
                mMediaPlayerState = MediaPlayerState.STATE_PLAYING
                seekTo(0)
            }
            RepeatMode.ALL -> {
                // Wraps to the start. Example: three items with the current one at index 2 gives a
                // next index of -1, so index 0 is played.
                if (getNextItemIndex() > -1) {
                    next()
                } else if (currentPlaylist.isNotEmpty()) {
                    play(currentPlaylist.get(0), true, false)
                }
            }
        }
    }

    /**
     * Cycles NONE, ONE, ALL, then back to NONE, and announces the new mode.
     */
    fun changeRepeatMode() {
        repeatMode = when {
            repeatMode == RepeatMode.NONE -> RepeatMode.ONE
            repeatMode == RepeatMode.ONE -> RepeatMode.ALL
            else -> RepeatMode.NONE
        }
        EventBus.getDefault().post(MediaPlayerRepeatModeChangedEvent(repeatMode))
    }

    fun changePlaybackSpeed() {
        // Cycles 1.0, 1.5, 2.0, 0.5, then back to 1.0 by exact float match; any other value resets
        // to 1.0.
        playbackSpeed = when (playbackSpeed) {
            1.0f -> 1.5f
            1.5f -> 2.0f
            2.0f -> 0.5f
            0.5f -> 1.0f
            else -> 1.0f
        }
        mMediaPlayer?.setPlaybackSpeed(playbackSpeed)
        EventBus.getDefault().post(MediaPlayerPlaybackSpeedChangedEvent(playbackSpeed))
    }

    /**
     * Toggles shuffle and announces it; the queue itself is not reordered.
     */
    fun changeShuffleMode() {
        isShuffleModeEnabled = !isShuffleModeEnabled
        EventBus.getDefault().post(MediaPlayerShuffleModeChangedEvent(isShuffleModeEnabled))
    }

    /**
     * Adds music and video posts to the chosen list, silently skipping other types. Duplicates are
     * judged by contains(), which uses equals, while position lookups elsewhere match by id.
     * clearList empties the list first.
     */
    fun append(data: List<Post>, playlistType: PlaylistTypes, clearList: Boolean = false) {
        if (clearList){
            playlist[playlistType]?.clear()
        }
        playlist[playlistType]?.let { list ->
            data.forEach { post ->
                if (post.postableType != PostType.MUSIC && post.postableType != PostType.VIDEO) return@forEach
                if (!list.contains(post)) {
                    list.add(post)
                }
            }
        } ?: throw IllegalStateException("")
    }

    /**
     * Picks any index uniformly, which may repeat the current item; on an empty list random()
     * throws NoSuchElementException.
     */
    private fun playNextShuffle(){
        play(currentPlaylist[(0 until currentPlaylist.size).random()], true, false)
    }

    /**
     * Advances to the next item in list order, or stops playback when there is none.
     */
    fun next() {
        if (isShuffleModeEnabled) {
            playNextShuffle()
            return
        }
        val nextItemIndex = getNextItemIndex()
        if (nextItemIndex > -1 && nextItemIndex < currentPlaylist.size) {
            play(currentPlaylist.get(nextItemIndex), true, false)
        } else {
            stop()
        }
    }

    /**
     * Steps back one item. At the first item, or when the current post is not in the list, nothing
     * happens and playback is not stopped.
     */
    fun prev() {
        if (isShuffleModeEnabled) {
            playNextShuffle()
            return
        }
        val prevItemIndex = getPrevItemIndex()
        if (prevItemIndex > -1 && prevItemIndex < currentPlaylist.size) {
            play(currentPlaylistType.let { currentPlaylist.get(prevItemIndex) }, true, false)
        }
    }

    /**
     * Lets callers preview the upcoming item without changing playback; null at the end of the
     * list.
     */
    fun getNextItem(): Post? = if (getNextItemIndex() > -1) currentPlaylist[getNextItemIndex()] else null

    /**
     * When the current post is not found, the index is -1, so this returns 0 for a non-empty list.
     * Example: a current post missing from a list of four gives index 0.
     */
    private fun getNextItemIndex(): Int {
        return if (currentPlaylist.size > getCurrentItemIndex() + 1) {
            getCurrentItemIndex() + 1
        } else {
            -1
        }
    }

    /**
     * When the current post is not found, this returns -2, which callers reject with their > -1
     * check.
     */
    private fun getPrevItemIndex(): Int {
        return if (getCurrentItemIndex() == 0 || currentPlaylist.isEmpty()) {
            -1
        } else getCurrentItemIndex() - 1
    }

    /**
     * Linear scan matching by id, returning the first hit; -1 when there is no current post or no
     * match.
     */
    private fun getCurrentItemIndex(): Int {
        if (currentEpisode == null) return -1
        for (i in currentPlaylist.indices) {
            if (currentEpisode?.id == currentPlaylist[i].id) {
                return i
            }
        }
        return -1
    }

    /**
     * Translates an internal state into a session state plus allowed actions. The base actions are
     * always included, plus pause while buffering or playing, and play otherwise. Example:
     * buffering maps to STATE_CONNECTING with ACTION_PAUSE. Idle and unknown states map to
     * STATE_NONE.
     */
    private fun updatePlaybackState(stateVal: Int) {
        val position = mMediaPlayer?.currentPosition ?: 0L
        var state: Int = PlaybackStateCompat.STATE_NONE
        var actions: Long = MEDIA_SESSION_ACTIONS
        when (stateVal) {
            MediaPlayerState.STATE_BUFFERING -> {
                state = PlaybackStateCompat.STATE_CONNECTING
                actions = actions or PlaybackStateCompat.ACTION_PAUSE
            }
            MediaPlayerState.STATE_PLAYING -> {
                state = PlaybackStateCompat.STATE_PLAYING
                actions = actions or PlaybackStateCompat.ACTION_PAUSE
            }
            MediaPlayerState.STATE_PAUSED -> {
                state = PlaybackStateCompat.STATE_PAUSED
                actions = actions or PlaybackStateCompat.ACTION_PLAY
            }
            MediaPlayerState.STATE_ENDED -> {
                state = PlaybackStateCompat.STATE_STOPPED
                actions = actions or PlaybackStateCompat.ACTION_PLAY
            }
            else -> {
                actions = actions or PlaybackStateCompat.ACTION_PLAY
            }
        }
        // Speed is always reported as 1.0, whatever the player's actual speed.
        mPlaybackState = PlaybackStateCompat.Builder()
            .setState(state, position, 1.0f)
            .setActions(actions)
            .build()
        // The current post id goes into the session extras; with no current post, an empty bundle
        // replaces any previous id.
        val bundle = Bundle()
        if (currentEpisode != null) {
            bundle.putLong(PARAM_POST_ID, currentEpisode!!.id)
        }
        mMediaSession!!.setPlaybackState(mPlaybackState)
        mMediaSession!!.setExtras(bundle)
    }

    /**
     * Loads and starts a post. Focus must be held first; on refusal it calls pause() and returns
     * without loading anything.
     */
    private fun startPlayback(episode: Post, playImmediately: Boolean) {
        if (!mAudioFocusGranted && !requestAudioFocus()) {
            pause()
            return
        }
        // Assigned before loading, so the item-changed event fires even if loading later fails.
        currentEpisode = episode
        registerReceivers()
        acquireWifiLock()
        mMediaPlayer?.loadPost(episode)
        mMediaPlayer?.startPlayback(playImmediately)
        // Persists the last played post off the calling thread.
        AsyncTask.execute {
            SharedPrefHelper.lastPlayedPost = episode
        }
    }

    /**
     * Publishes idle directly instead of waiting for the player to report it, so the session and
     * subscribers update at once.
     */
    private fun stopPlayback() {
        mMediaPlayer?.stopPlayback()
        onStateChanged(MediaPlayerState.STATE_IDLE)
    }

    /**
     * Full stop. Clearing the sleep timer first keeps the minute ticks from calling stop() again.
     */
    fun stop() {
        isSleepTimerEnabled = false
        stopPlayback()
        endPlayback(true)
        if (!mServiceBound) {
            stopSelf()
        }
    }

    private fun pausePlayback() {
        mMediaPlayer?.pausePlayback()
    }

    /**
     * Releases receivers, focus and the Wi-Fi lock in one place. play() passes false when
     * switching items, so the notification stays up.
     */
    private fun endPlayback(cancelNotification: Boolean) {
        unregisterReceivers()
        if (cancelNotification) {
            mMediaNotificationManager!!.stopNotification()
        }
        abandonAudioFocus()
        releaseWifiLock()
    }

    /**
     * Asks the system only when no grant is cached; any result other than granted leaves the flag
     * false and returns false.
     */
    private fun requestAudioFocus(): Boolean {
        if (!mAudioFocusGranted) {
            val result: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) mAudioManager!!.requestAudioFocus(focusRequest!!)
            else mAudioManager!!.requestAudioFocus(
                this,
                AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN
            )
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocusGranted = true
            }
        }
        return mAudioFocusGranted
    }

    private fun abandonAudioFocus() {
        val am = getSystemService(AUDIO_SERVICE) as AudioManager
        // On API 26+ this uses the same request object that was used to ask for focus.
        val result: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) am.abandonAudioFocusRequest(focusRequest!!)
        else am.abandonAudioFocus(this)
        // The cached grant is cleared only if the system confirms the abandon.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mAudioFocusGranted = false
        }
    }

    /**
     * Clamps an absolute target into [0, duration]. Example: with duration 200000, 250000 becomes
     * 200000 and -5 becomes 0. With no player, both position and duration read as 0.
     */
    private fun seekPlayerTo(seekTo: Long) {
        val currentPosition = mMediaPlayer?.currentPosition ?: 0;
        var seekTo = seekTo
        if (seekTo >= 0) {
            if (seekTo > (mMediaPlayer?.duration ?: 0)) {
                seekTo = (mMediaPlayer?.duration ?: 0).toLong()
            }
        } else if (seekTo < 0) {
            seekTo = 0
        }

        mMediaPlayer?.seekTo(seekTo)
    }

    /**
     * Relative seek from the current position, clamped the same way. Example: position 10000 with
     * -30000 gives -20000, which becomes 0.
     */
    private fun seekPlayerBy(msec: Long) {
        val currentPosition = mMediaPlayer?.currentPosition ?: 0
        val duration = mMediaPlayer?.duration ?: 0

        var seekTo = currentPosition + msec
        if (seekTo >= 0) {
            if (seekTo > duration) {
                seekTo = duration.toLong()
            }
        } else if (seekTo < 0) {
            seekTo = 0
        }

        mMediaPlayer?.seekTo(seekTo)
    }

    /**
     * Starts, switches, toggles or resumes playback depending on the current state and whether the
     * requested post is the current one. With no post given, it acts on the current item only.
     */
    fun play(
        episode: Post? = null,
        playImmediately: Boolean = true,
        resumeIfPlaying: Boolean = false
    ) {
        // Posts other than music or video are ignored; a null episode passes through.
        if ((episode != null && episode.postable !is PostTypeMusic) && episode.postable !is PostTypeVideo) return

        if (mMediaPlayer == null) {
            mMediaPlayer = LocalMediaPlayer(this, this, this)
        }
        // report the listen or view of the requested post
        episode?.let {
            val postId = it.id
            // Resuming or toggling the current post (preparing, playing or paused) is the same play.
            val requestTrack = postId > 0 && (it.postableType == PostType.MUSIC || it.postableType == PostType.VIDEO) &&
                    (postId != currentEpisode?.id || mMediaPlayerState !in 2..4)
            if (requestTrack){
                // Reported on a new main-thread coroutine scope each time; any failure of the call
                // is swallowed, and playback continues either way.
                CoroutineScope(Dispatchers.Main).launch {
                    try {
                        postApi.listenOrView(postId)
                    } catch (e: Throwable){

                    }
                }
            }
        }
        when (mMediaPlayerState) {
            MediaPlayerState.STATE_BUFFERING, MediaPlayerState.STATE_PLAYING, MediaPlayerState.STATE_PAUSED -> {
                // A different post replaces the current one without dropping the notification.
                if (episode != null && episode.id != (currentEpisode?.id ?: -1L)) {
                    endPlayback(false)
                    startPlayback(episode, playImmediately)
                    return
                }

                // The same post, or none, while playing acts as a pause unless resumeIfPlaying is
                // set, which makes play() a toggle.
                if ((episode == null || episode.id == currentEpisode?.id) && mMediaPlayerState == MediaPlayerState.STATE_PLAYING) {
                    if (!resumeIfPlaying) {
                        mMediaPlayer?.pausePlayback()
                    }
                    return
                }
                if (mMediaPlayerState == MediaPlayerState.STATE_PAUSED) {
                    // After a lasting loss of audio focus, resuming asks for it again.
                    if (!mAudioFocusGranted && !requestAudioFocus()) return
                    mMediaPlayer?.resumePlayback()
                    return
                }
                // Reached only while buffering; the player is resumed only when asked to.
                if (resumeIfPlaying) {
                    mMediaPlayer?.resumePlayback()
                }
                return
            }
            // Idle and ended fall through to start the requested post; with a null post nothing
            // happens.
            MediaPlayerState.STATE_IDLE, MediaPlayerState.STATE_ENDED -> {
            }
            else -> {
                // Logs and ignores the request in any other state.
                Log.i(
                    "ok",
                    "Trying to play but player is in state: $mPlaybackState"
                )
                return
            }
        }

        episode?.let {
            startPlayback(it, playImmediately)
        }
    }

    /**
     * Radio posts cannot be paused and are stopped instead. In any state other than playing, the
     * call is only logged.
     */
    fun pause() {
        if (currentEpisode?.postableType == PostType.RADIO) {
            stop()
            return
        }
        if (mMediaPlayerState != MediaPlayerState.STATE_PLAYING) {
            Log.i(
                "ok",
                "Trying to pause an episode, but player is in state: $mPlaybackState"
            )
        } else pausePlayback()
    }

    /**
     * Toggles playback. When not playing, it passes the current post: a paused item resumes, and
     * an idle or ended item starts over and is reported again.
     */
    fun exchangePlayStatus() {
        if (mMediaPlayerState == MediaPlayerState.STATE_PLAYING) {
            pause()
        } else {
            play(episode = currentEpisode, playImmediately = true, resumeIfPlaying = false)
        }
    }

    /**
     * Skips ahead 30 s from playing, paused or ended; other states are only logged.
     */
    private fun seekForward() {
        if (mMediaPlayerState != MediaPlayerState.STATE_PLAYING &&
            mMediaPlayerState != MediaPlayerState.STATE_PAUSED &&
                mMediaPlayerState != MediaPlayerState.STATE_ENDED
        ) {
            Log.i(
                "ok",
                "Trying to play an episode, but player is in state: $mPlaybackState"
            )
        } else {
            seekPlayerBy(30000)
        }
    }

    /**
     * Skips back 30 s, allowed also while buffering.
     */
    private fun seekBackward() {
        if (mMediaPlayerState != MediaPlayerState.STATE_BUFFERING &&
            mMediaPlayerState != MediaPlayerState.STATE_PLAYING &&
                mMediaPlayerState != MediaPlayerState.STATE_PAUSED &&
                    mMediaPlayerState != MediaPlayerState.STATE_ENDED
        ) {
            Log.i(
                "ok",
                "Trying to play an episode, but player is in state: $mPlaybackState"
            )
        } else {
            seekPlayerBy(-30000)
        }
    }

    /**
     * Absolute seek; allowed in idle, buffering, playing, paused and ended.
     */
    fun seekTo(seekTo: Long) {
        if (mMediaPlayerState != MediaPlayerState.STATE_IDLE &&
            mMediaPlayerState != MediaPlayerState.STATE_BUFFERING &&
                mMediaPlayerState != MediaPlayerState.STATE_PLAYING &&
                    mMediaPlayerState != MediaPlayerState.STATE_PAUSED &&
                        mMediaPlayerState != MediaPlayerState.STATE_ENDED
        ) {
            Log.i(
                "ok",
                "Trying to play an episode, but player is in state: $mPlaybackState"
            )
        } else {
            seekPlayerTo(seekTo)
        }
    }

    /**
     * Makes a post current without starting playback, switches to the SINGLE list and appends the
     * post there with no duplicate check. A null post clears the current item and leaves the list
     * type unchanged.
     */
    fun changeCurrentEpisodeForBsPlayer(post: Post?) {
        currentEpisode = post
        currentEpisode?.let {
            currentPlaylistType = PlaylistTypes.SINGLE
            currentPlaylist.add(it)
        }
    }

    /**
     * value is in seconds. Example: 15 at position 40000 gives a target of 55000 ms before
     * clamping.
     */
    fun seekBy(value: Long) {
        if (mMediaPlayerState != MediaPlayerState.STATE_BUFFERING &&
            mMediaPlayerState != MediaPlayerState.STATE_PLAYING &&
                mMediaPlayerState != MediaPlayerState.STATE_PAUSED &&
                    mMediaPlayerState != MediaPlayerState.STATE_ENDED
        ) {
            Log.i(
                "ok",
                "Trying to play an episode, but player is in state: $mPlaybackState"
            )
        } else {
            val seekTo = (mMediaPlayer?.currentPosition ?: 0) + (value * 1000)
            seekPlayerTo(seekTo = seekTo)
        }
    }

    /**
     * Applies a speed only while playing or paused. It then re-runs onStateChanged so the session,
     * notification and subscribers refresh; playbackSpeed is not updated.
     */
    private fun changePlaybackSpeed(speed: Float) {
        if (mMediaPlayerState == MediaPlayerState.STATE_PLAYING ||
            mMediaPlayerState == MediaPlayerState.STATE_PAUSED
        ) {
            mMediaPlayer?.setPlaybackSpeed(speed)
            onStateChanged(mMediaPlayerState)
        }
    }

    /**
     * Loads the current post's image as a bitmap asynchronously and builds the notification when
     * it arrives, or with the app logo if loading fails. It requires currentEpisode to be set.
     */
    private fun startNotificationUpdate() {
        Glide.with(this)
            .asBitmap()
            .load(currentEpisode!!.image)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    updatePlayNotification(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {}
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    updatePlayNotification(BitmapFactory.decodeResource(resources, R.drawable.img_logo))
                }
            })
    }

    /**
     * Publishes metadata and shows the notification, only for music, video and radio posts. Video
     * fields are read from PostTypeVideo and all other types from PostTypeMusic.
     */
    private fun updatePlayNotification(channelArt: Bitmap) {
        if (currentEpisode?.postableType != PostType.MUSIC &&
            currentEpisode?.postableType != PostType.VIDEO &&
            currentEpisode?.postableType != PostType.RADIO) return

        var artist: String
        var album: String
        var title: String
        when (currentEpisode?.postableType) {
            PostType.VIDEO -> {
                artist = (currentEpisode?.postable as PostTypeVideo).artist.orEmpty()
                album = (currentEpisode?.postable as PostTypeVideo).album.orEmpty()
                title = (currentEpisode?.postable as PostTypeVideo).title.orEmpty()
            }
            else -> {
                artist = (currentEpisode?.postable as PostTypeMusic).artist.orEmpty()
                album = (currentEpisode?.postable as PostTypeMusic).album.orEmpty()
                title = (currentEpisode?.postable as PostTypeMusic).title.orEmpty()
            }
        }
        mMediaSession!!.setMetadata(
            MediaMetadataCompat.Builder()
                .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, channelArt)
                .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, artist)
                .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                .build()
        )
        mMediaNotificationManager!!.startNotification(
            currentEpisode!!,
            mMediaSession!!,
            channelArt
        )
    }

    private fun dummyAction() {}

    /**
     * True only when a player exists and reports a streaming source.
     */
    val isStreaming: Boolean
        get() = mMediaPlayer != null && mMediaPlayer!!.isStreaming

    /**
     * Current position in ms while playing or paused; otherwise -1.
     */
    private val progress: Long
        get() {
            if (mMediaPlayer == null) return -1
            return if (mMediaPlayerState == MediaPlayerState.STATE_PLAYING || mMediaPlayerState == MediaPlayerState.STATE_PAUSED) {
                mMediaPlayer!!.currentPosition.toLong()
            } else -1
        }

    private val duration: Long
        get() {
            if (mMediaPlayer == null) return -1
            return if (mMediaPlayerState == MediaPlayerState.STATE_PLAYING || mMediaPlayerState == MediaPlayerState.STATE_PAUSED) {
                mMediaPlayer!!.duration.toLong()
            } else -1
        }

    /**
     * Remaining ms while playing or paused; otherwise -1. Example: duration 200000 at position
     * 50000 gives 150000.
     */
    private val durationLeft: Long
        get() {
            if (mMediaPlayer == null) return -1
            return if (mMediaPlayerState == MediaPlayerState.STATE_PLAYING || mMediaPlayerState == MediaPlayerState.STATE_PAUSED) {
                duration - progress
            } else -1
        }

    /**
     * Maps session transport controls onto the same methods the start intents use.
     */
    private inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        override fun onPlay() {
            play()
        }

        override fun onSeekTo(pos: Long) {
            seekTo(pos)
        }

        override fun onPause() {
            pause()
        }

        override fun onFastForward() {
            seekForward()
        }

        override fun onPlayFromSearch(query: String, extras: Bundle) {
            val episodeId = extras.getInt(PARAM_POST_ID, -1)
        }

        override fun onRewind() {
            seekBackward()
        }

        override fun onSkipToNext() {
            next()
        }

        override fun onSkipToPrevious() {
            prev()
        }
    }

    /**
     * Pauses when a wired headset is unplugged or when the audio output is about to switch to the
     * speaker.
     */
    private inner class HeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Headset plug is a sticky broadcast and is delivered at registration; ignoring that
            // replay keeps playback from pausing just because it started.
            if (isInitialStickyBroadcast) return
            when (intent.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    // A state of 0 means unplugged; plugging in does not resume playback.
                    val state = intent.getIntExtra("state", -1)
                    if (state == 0) {
                        pause()
                    }
                }
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> pause()
            }
        }
    }

    companion object {
        /**
         * Base actions offered in every session state; updatePlaybackState adds play or pause on
         * top.
         */
        private const val MEDIA_SESSION_ACTIONS = (PlaybackStateCompat.ACTION_REWIND
                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                or PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                or PlaybackStateCompat.ACTION_FAST_FORWARD
                or PlaybackStateCompat.ACTION_SEEK_TO)
        private const val MS_TO_REVERSE_ON_PAUSE = 0
        /**
         * Action strings matched by onStartCommand; callers send them through sendIntent or their
         * own intents.
         */
        const val ACTION_PAUSE = "com.selrovex.app.pause"
        const val ACTION_NEXT = "com.selrovex.app.next"
        const val ACTION_PREV = "com.selrovex.app.prev"
        const val ACTION_PLAY_PAUSE = "com.selrovex.app.play"
        const val ACTION_UPDATE_WIDGET = "com.selrovex.app.updateWidget"
        const val ACTION_STOP_SERVICE = "com.selrovex.app.stopService"
        const val ACTION_SEEK_FORWARD = "com.selrovex.app.seekForward"
        const val ACTION_SEEK_BACKWARD = "com.selrovex.app.seekBackward"
        const val ACTION_SEEK_TO = "com.selrovex.app.seekTo"
        /**
         * Key for the post id, used both in session extras and in sendIntent.
         */
        const val PARAM_POST_ID = "postId"
        const val PARAM_SEEK_MS = "seekMs"
        const val ACTION_SLEEP_TIMER = "com.selrovex.app.sleepTimer"
        const val ACTION_NOTHING_SERVICE = "com.selrovex.app.nothing"
        const val ACTION_START_CAST = "com.selrovex.app.startCast"
        const val ACTION_END_CAST = "com.selrovex.app.endCast"
        const val ACTION_SET_SPEED = "com.selrovex.app.setPlaybackSpeed"
        const val PARAM_PLAYLIST = "playlist"
        const val PARAM_CAST_DEVICE = "castDevice"
        const val PARAM_PLAYBACK_SPEED = "playbackSpeed"
        private val JOB_ID = 1
        fun getJOB_ID(): Int {
            return JOB_ID
        }

        /**
         * Queues work for this service under JOB_ID through JobIntentService.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, MediaPlayerService::class.java, JOB_ID, work)
        }

        /**
         * Starts the service with the given action. The post id extra is added only when it is not
         * -1.
         */
        fun sendIntent(context: Context, action: String, episodeId: Int) {
            val intent = Intent(context, MediaPlayerService::class.java)
            intent.action = action
            if (episodeId != -1) {
                intent.putExtra(PARAM_POST_ID, episodeId)
            }
            context.startService(intent)
        }
    }

    /**
     * Reads the state last published to the session; available once onCreate has built the initial
     * state.
     */
    val playbackState: Int get() = mPlaybackState!!.state
}
