/*
 * Runs media playback as an Android service that keeps one list of posts per PlaylistTypes value,
 * drives a MediaPlayer implementation, and mirrors what it does into a MediaSessionCompat, a
 * notification and EventBus events. Commands come in three ways: intents through onStartCommand,
 * MediaSessionCallback for media buttons and transport controls, and direct calls from clients
 * that bind and get the service through ServiceBinder. Each of these ends in play, pause, seek,
 * next, prev or stop, which call the player. The player reports back through onStateChanged and
 * onProgressUpdate. onStateChanged stores the numeric state in mMediaPlayerState, which most
 * commands check before they act. Audio focus and the headset receiver are taken when playback
 * starts, along with a Wi-Fi lock while streaming, and endPlayback gives them back.
 */
package com.selrovex.app.media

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
import com.selrovex.app.R
import com.selrovex.app.api.ApiService
import com.selrovex.app.api.Post
import com.selrovex.app.api.PostTypeMusic
import com.selrovex.app.api.PostTypeVideo
import com.selrovex.app.other.MediaPlayerItemChangedEvent
import com.selrovex.app.other.MediaPlayerProgress
import com.selrovex.app.other.MediaPlayerProgressEvent
import com.selrovex.app.other.MediaPlayerRepeatModeChangedEvent
import com.selrovex.app.other.MediaPlayerShuffleModeChangedEvent
import com.selrovex.app.other.MediaPlayerStateChangedEvent
import com.selrovex.app.repository.media.PlaylistRepository
import com.selrovex.app.type.PostType

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.core.KoinComponent

/**
 * The service passes itself to LocalMediaPlayer three times, so the player's progress and state
 * callbacks come back to the methods below. The same object is also the listener for audio focus
 * changes.
 */
class MediaPlayerService : JobIntentService(),
        MediaPlayer.ProgressUpdateListener,
        AudioManager.OnAudioFocusChangeListener,
        MediaPlayer.PremoMediaPlayerListener, KoinComponent {

    /**
     * The intent actions and extras below are read in onStartCommand, and sendIntent builds
     * intents from them.
     */
    companion object {
        const val PARAM_POST_ID = "postId"
        const val PARAM_PLAYLIST = "playlist"
        const val PARAM_SEEK_MS = "seekMs"
        const val PARAM_CAST_DEVICE = "castDevice"
        const val PARAM_PLAYBACK_SPEED = "playbackSpeed"
        const val ACTION_SEEK_FORWARD = "com.selrovex.app.seekForward"
        const val ACTION_SEEK_BACKWARD = "com.selrovex.app.seekBackward"
        const val ACTION_SEEK_TO = "com.selrovex.app.seekTo"
        const val ACTION_START_CAST = "com.selrovex.app.startCast"
        const val ACTION_END_CAST = "com.selrovex.app.endCast"
        const val ACTION_PAUSE = "com.selrovex.app.pause"
        const val ACTION_PLAY_PAUSE = "com.selrovex.app.play"
        const val ACTION_PREV = "com.selrovex.app.prev"
        const val ACTION_NEXT = "com.selrovex.app.next"
        const val ACTION_UPDATE_WIDGET = "com.selrovex.app.updateWidget"
        const val ACTION_STOP_SERVICE = "com.selrovex.app.stopService"
        const val ACTION_SLEEP_TIMER = "com.selrovex.app.sleepTimer"
        const val ACTION_NOTHING_SERVICE = "com.selrovex.app.nothing"
        const val ACTION_SET_SPEED = "com.selrovex.app.setPlaybackSpeed"
        private const val MS_TO_REVERSE_ON_PAUSE = 0
        /**
         * This is the base action mask for the media session. updatePlaybackState adds
         * ACTION_PAUSE to it while playing or connecting, and ACTION_PLAY in every other state.
         */
        private const val MEDIA_SESSION_ACTIONS = (PlaybackStateCompat.ACTION_SKIP_TO_NEXT
                or PlaybackStateCompat.ACTION_SKIP_TO_PREVIOUS
                or PlaybackStateCompat.ACTION_REWIND
                or PlaybackStateCompat.ACTION_FAST_FORWARD
                or PlaybackStateCompat.ACTION_SEEK_TO).toLong()
        val JOB_ID = 1

        /**
         * Every intent queued here shares the single JOB_ID, since JobIntentService expects one
         * job id per service class.
         */
        fun enqueueWork(context: Context, work: Intent) {
            JobIntentService.enqueueWork(context, MediaPlayerService::class.java, JOB_ID, work)
        }

        /**
         * An episodeId of -1 leaves out the PARAM_POST_ID extra, so the handler sees no post id.
         */
        fun sendIntent(context: Context, action: String, episodeId: Int) {
            val targetIntent = Intent(context, MediaPlayerService::class.java)
            targetIntent.action = action
            if (episodeId != -1)
                targetIntent.putExtra(PARAM_POST_ID, episodeId)
            context.startService(targetIntent)
        }
    }

    /**
     * The event is posted before the field is assigned. A subscriber that runs on the posting
     * thread and reads currentEpisode during delivery still sees the previous post, even though
     * the event itself carries the new one.
     */
    var currentEpisode: Post? = null
        private set(currentEpisode) {
            EventBus.getDefault().post(MediaPlayerItemChangedEvent(currentEpisode))
            field = currentEpisode
        }

    /**
     * This is null until play first creates a player, and null again after destroyMediaPlayer.
     */
    val player: Player?
        get() = mMediaPlayer?.player

    /**
     * Reference to the media player
     */
    private var mMediaPlayer: MediaPlayer? = null

    /**
     * Last state reported by the media player.
     */
    private var mMediaPlayerState: Int = 0

    private val playListRepository: PlaylistRepository by inject()
    /**
     * A list exists for every PlaylistTypes value from the start, so lookups by any of these keys
     * find a list and do not hit the throwing branches.
     */
    private var playlist: MutableMap<PlaylistTypes, MutableList<Post>> = mutableMapOf(
                PlaylistTypes.HOME to mutableListOf(),
                PlaylistTypes.PROFILE to mutableListOf(),
                PlaylistTypes.SINGLE to mutableListOf(),
                PlaylistTypes.DOWNLOADED to  mutableListOf(),
                PlaylistTypes.HOT to mutableListOf(),
                PlaylistTypes.SEARCH to mutableListOf(),
                PlaylistTypes.PLAYLIST to mutableListOf())
    /**
     * This selects the list that next, prev, shuffle and the index getters use. Changing it leaves
     * currentEpisode alone. If that episode is not in the new list, currentItemIndex is -1,
     * nextItemIndex becomes 0, and next plays the first item.
     */
    var currentPlaylistType = PlaylistTypes.HOME
    val currentPlaylist
        get() = playlist[currentPlaylistType] ?: throw IllegalStateException("")
    /**
     * Whether the next item is picked at random.
     */
    var isShuffleModeEnabled = false

    /**
     * Binder returned by service when client is bound.
     */
    private val mBinder = ServiceBinder()

    /**
     * Set in onBind and cleared in onUnbind. stop() only calls stopSelf while this is false.
     */
    private var mServiceBound = false
    /**
     * Caches a granted focus request so requestAudioFocus does not ask again. It is cleared when
     * an abandon request is granted, and on AUDIOFOCUS_LOSS.
     */
    private var mAudioFocusGranted = false
    private var mMediaSession: MediaSessionCompat? = null
    /**
     * Built in onCreate, so the !! in playbackState holds for the life of the service.
     */
    private var mPlaybackState: PlaybackStateCompat? = null
    private var mWifiLock: WifiManager.WifiLock? = null
    /**
     * If device supports android O, this variable need to be passed when requesting and abandoning audio focus
     */
    private lateinit var focusRequest: AudioFocusRequest
    /**
     * Volume to restore when audio focus is gained again; -1 if none.
     */
    private var mStreamVolume = -1
    /**
     * Set when focus is lost. On AUDIOFOCUS_GAIN it decides whether playback resumes, and it is
     * reset there.
     */
    private var mPlayingBeforeFocusChange: Boolean = false

    /**
     * Valid between onCreate, which creates the session, and onDestroy, which releases it.
     */
    val mediaSessionToken: MediaSessionCompat.Token
        get() = mMediaSession!!.sessionToken

    /**
     * Guards both directions, because registering the receiver twice would add duplicate
     * registrations and unregistering one that is not registered throws IllegalArgumentException.
     */
    private var mReceiverRegistered: Boolean = false

    val isStreaming: Boolean
        get() = mMediaPlayer?.isStreaming ?: false

    /**
     * Current playback progress.
     * @returns current position in milliseconds.
     * @returns -1 if no media player is active or media player is not in playable state.
     */
    private val progress: Long
        get() {
            // Only states 3 and 4 give a position; updatePlaybackState maps them to STATE_PLAYING
            // and STATE_PAUSED.
            if (mMediaPlayer == null) return -1

            return if (mMediaPlayerState == 3 || mMediaPlayerState == 4)
                mMediaPlayer!!.currentPosition.toLong()
            else
                -1
        }

    /**
     * Current episode duration.
     */
    private val duration: Long
        get() {
            if (mMediaPlayer == null) return -1

            return if (mMediaPlayerState == 3 || mMediaPlayerState == 4)
                mMediaPlayer!!.duration.toLong()
            else
                -1
        }

    /**
     * Duration left for current episode.
     */
    private val durationLeft: Long
        get() {
            if (mMediaPlayer == null) return -1

            return if (mMediaPlayerState == 3 || mMediaPlayerState == 4)
                // Both getters check the same states as this one, so -1 is never mixed into the
                // subtraction. For example, a duration of 200000 and progress of 50000 give
                // 150000.
                duration - progress
            else
                -1
        }

    /**
     * This reads the state last pushed to the media session, not mMediaPlayerState. The ducking
     * branch of onAudioFocusChange uses it.
     */
    val playbackState: Int
        get() = mPlaybackState!!.state

    var sleepTimer = 0
    /**
     * If this is set while sleepTimer is 0, stop() runs on the next minute tick.
     */
    var isSleepTimerEnabled = false
    /**
     * changeRepeatMode cycles this value, and checkRepeatMode reads it when the player reports
     * state 5.
     */
    private var repeatMode = RepeatMode.NONE
    /**
     * Disposed first in onDestroy, so the minute ticker cannot call stop() on a destroyed service.
     */
    private var sleepTimerDisposable: Disposable? = null

    /**
     * Checks next episode to play.
     * @returns next episode or null if there is no next episode available.
     */
    val nextItem: Post?
        get() = if (nextItemIndex > -1) {
            // nextItemIndex is at most size - 1, so this index is always in range. It follows list
            // order whether or not shuffle is on.
            currentPlaylist[nextItemIndex]
        } else {
            null
        }

    private var mHeadsetReceiver: HeadsetReceiver? = null

    private var mMediaNotificationManager: MediaNotificationManager? = null

    /**
     * The insert goes into the list after the removal. Moving index 0 to 2 in [A, B, C] gives [B,
     * C] and then [B, C, A]. Indexes outside the list throw IndexOutOfBoundsException.
     * currentItemIndex looks up the current post by id each time, so next and prev follow the new
     * order.
     */
    fun changePosition(oldPosition: Int, newPosition: Int) {
        val post = playlist[currentPlaylistType]!!.removeAt(oldPosition)
        playlist[currentPlaylistType]!!.add(newPosition, post)
    }

    override fun onHandleWork(intent: Intent) {

    }

    override fun onCreate() {
        super.onCreate()
        // Ticks once a minute for as long as the service lives, and each tick is handled on the
        // main thread, where stop() runs. sleepTimer counts minutes. With 2, the first two
        // ticks take it to 1 and then 0, and stop() runs on the third tick. stop() runs again on
        // every later tick while the timer stays enabled.
        sleepTimerDisposable = Observable.timer(1, TimeUnit.MINUTES).repeat()
                .observeOn(Schedulers.from(Executor { Handler(Looper.getMainLooper()).post(it) }))
                .map {
            if (isSleepTimerEnabled) {
                if (sleepTimer > 0) {
                    this.sleepTimer--
                } else if (sleepTimer <= 0) {
                    stop()
                }
            }
        }.subscribe()
        // The field is declared further down. requestAudioFocus and the AUDIOFOCUS_GAIN handler
        // use it with !!, which relies on this assignment.
        mAudioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        mMediaNotificationManager = MediaNotificationManager(this)
        // This is the idle state. play() only starts a new episode from here or from 5, and
        // onUnbind stops the service while in it.
        mMediaPlayerState = 1

        mPlaybackState = PlaybackStateCompat.Builder()
                .setState(PlaybackStateCompat.STATE_NONE, 0, 1f)
                .build()

        // The session must exist before anything calls updatePlaybackState, which uses
        // mMediaSession!!.
        mMediaSession = MediaSessionCompat(this, MediaPlayerService::class.java.simpleName)
        mMediaSession!!.setMediaButtonReceiver(PendingIntentHelper.getMediaButtonReceiverIntent(this))
        mMediaSession!!.setCallback(MediaSessionCallback())
        // These flags make the session receive hardware media buttons and transport controls,
        // which go to MediaSessionCallback.
        mMediaSession!!.setFlags(MediaSessionCompat.FLAG_HANDLES_MEDIA_BUTTONS or MediaSessionCompat.FLAG_HANDLES_TRANSPORT_CONTROLS)
        mMediaSession!!.isActive = true
        mMediaSession!!.setPlaybackState(mPlaybackState)

        mHeadsetReceiver = HeadsetReceiver()
        // focusRequest is lateinit and built only on O and later. requestAudioFocus and
        // abandonAudioFocus read it only in their own O-and-later branches, so older devices never
        // touch it uninitialized.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusRequest = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN)
                    .setAcceptsDelayedFocusGain(true)
                    .setOnAudioFocusChangeListener(this)
                    .build()
        }
        // The lock is only created here. acquireWifiLock takes it only while the player is
        // streaming.
        mWifiLock = applicationContext.getSystemService(Context.WIFI_SERVICE)!!
                .let { it as WifiManager }.createWifiLock(WifiManager.WIFI_MODE_FULL, "uAmp_lock")
    }

    override fun onDestroy() {
        sleepTimerDisposable?.dispose()
        // The session is released only after this call, because destroyMediaPlayer calls
        // updatePlaybackState, which needs a live session.
        destroyMediaPlayer()

        mMediaNotificationManager!!.stopNotification()

        mMediaSession!!.release()
        releaseWifiLock()

        super.onDestroy()
    }

    /**
     * START_STICKY lets the system restart the service with a null intent, and a null intent falls
     * through without doing anything.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (intent?.action != null) {
            when(intent.action) {
                ACTION_SET_SPEED -> {
                    changePlaybackSpeed(intent.getFloatExtra(PARAM_PLAYBACK_SPEED, MediaHelper.DEFAULT_PLAYBACK_SPEED))
                }
                ACTION_PAUSE -> pause()
                ACTION_END_CAST -> destroyMediaPlayer()
                ACTION_UPDATE_WIDGET -> {
                }
                ACTION_STOP_SERVICE -> stop()
                ACTION_START_CAST -> {
                    // Both flags are read before destroyMediaPlayer resets the state to 1. In
                    // state 4, for example, wasInPlaybackState is true and wasPlaying is false, so
                    // the new player loads currentEpisode without starting it.
                    val wasInPlaybackState = mMediaPlayerState == 3 || mMediaPlayerState == 4
                    val wasPlaying = mMediaPlayerState == 3
                    destroyMediaPlayer()
                    mMediaPlayer = LocalMediaPlayer(this, this, this)
                    if (wasInPlaybackState) {
                        // With the state now 1, play goes to startPlayback. It does nothing if
                        // currentEpisode is null.
                        play(currentEpisode, wasPlaying)
                    }
                }
                ACTION_SEEK_BACKWARD -> seekBackward()
                // PARAM_SEEK_MS is in milliseconds and falls back to 30 when the extra is missing.
                // seekTo only acts in states 2 to 5.
                ACTION_SEEK_TO -> seekTo(intent.getIntExtra(PARAM_SEEK_MS, 30).toLong())
                ACTION_SEEK_FORWARD -> {
                    seekForward()
                }
                ACTION_SLEEP_TIMER -> {
                    // Unlike stop(), this path calls stopSelf even when clients are bound, and it
                    // also clears the stored sleep timer preference.
                    stopPlayback()
                    AppPrefHelper.getInstance(this).removeSleepTimer()
                    stopSelf()
                }
                ACTION_NEXT -> next()
                ACTION_PLAY_PAUSE -> {
                    if (mMediaPlayerState != 3) {
                        // In state 4, play() with no episode resumes. In states 1 and 5 it does
                        // nothing, because it has no episode to start.
                        play()
                    } else {
                        pause()
                    }
                }
                ACTION_PREV -> prev()
            }
        }
        return START_STICKY
    }

    private fun destroyMediaPlayer() {
        if (mMediaPlayer == null) return

        // Receivers, notification, audio focus and the Wi-Fi lock are released before the player
        // goes away.
        endPlayback(true)
        mMediaPlayerState = 1
        // This runs while mMediaPlayer is still set, so the session gets the player's last
        // position. The state is set directly, not through onStateChanged, so no
        // MediaPlayerStateChangedEvent is posted.
        updatePlaybackState(1)

        if (mMediaPlayer != null) {
            mMediaPlayer!!.tearDown()
        }
        mMediaPlayer = null
    }

    private fun acquireWifiLock() {
        // WifiLock counts references by default, so the isHeld check stops repeated calls from
        // stacking acquisitions that a single release would not undo.
        if (mWifiLock != null && !mWifiLock!!.isHeld && mMediaPlayer != null && mMediaPlayer!!.isStreaming) {
            mWifiLock!!.acquire()
        }
    }

    private fun releaseWifiLock() {
        if (mWifiLock != null && mWifiLock!!.isHeld) {
            mWifiLock!!.release()
        }
    }

    override fun onAudioFocusChange(focusChange: Int) {
        when (focusChange) {
            AudioManager.AUDIOFOCUS_GAIN -> {
                // A value of -1 means no volume was saved, and it is reset to -1 after one
                // restore.
                if (mStreamVolume > -1) {
                    mAudioManager!!.setStreamVolume(
                            AudioManager.STREAM_MUSIC,
                            mStreamVolume,
                            0)
                    mStreamVolume = -1
                }
                if (mPlayingBeforeFocusChange) {
                    mPlayingBeforeFocusChange = false
                    // With a null episode and state 4, play reaches its resume branch.
                    play(null, true)
                }
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK -> {
                // Only this branch decides from the session's state; the loss branches below read
                // mMediaPlayerState.
                mPlayingBeforeFocusChange = playbackState == PlaybackStateCompat.STATE_PLAYING
                pause()
            }
            AudioManager.AUDIOFOCUS_LOSS_TRANSIENT, AudioManager.AUDIOFOCUS_LOSS -> {
                // A lasting loss ends the grant, so the next start asks for focus again.
                if (focusChange == AudioManager.AUDIOFOCUS_LOSS) mAudioFocusGranted = false
                mPlayingBeforeFocusChange = mMediaPlayerState == 3
                pause()
            }
        }
    }

    // Stops the service when the last client unbinds while nothing is loaded.
    override fun onUnbind(intent: Intent): Boolean {
        // This holds whether or not a player exists.
        if (mMediaPlayerState == 1) {
            stopSelf()
        }
        mServiceBound = false

        return super.onUnbind(intent)
    }

    private fun registerReceivers() {
        if (!mReceiverRegistered) {
            // One receiver is registered with two filters. The single unregisterReceiver call in
            // unregisterReceivers removes both.
            registerReceiver(mHeadsetReceiver, IntentFilter(Intent.ACTION_HEADSET_PLUG))
            registerReceiver(mHeadsetReceiver, IntentFilter(AudioManager.ACTION_AUDIO_BECOMING_NOISY))
            mReceiverRegistered = true
        }
    }

    private fun unregisterReceivers() {
        if (mReceiverRegistered) {
            unregisterReceiver(mHeadsetReceiver)
            mReceiverRegistered = false
        }
    }

    /**
     * Received when headphones are plugged/unplugged.
     * Pauses playback when headphones are unplugged or audio becomes noisy.
     */
    private inner class HeadsetReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // ACTION_HEADSET_PLUG is sticky, so registering delivers the current headset state
            // right away. Skipping that first delivery stops a pause at registration when no
            // headset is connected.
            if (isInitialStickyBroadcast) return
            when (intent.action) {
                Intent.ACTION_HEADSET_PLUG -> {
                    val state = intent.getIntExtra("state", -1)
                    when (state) {
                        // A state of 0 means the headset was unplugged. Plugging in does not
                        // resume playback.
                        0 -> pause()
                    }
                }
                AudioManager.ACTION_AUDIO_BECOMING_NOISY -> pause()
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        mServiceBound = true
        return mBinder
    }

    fun changeRepeatMode() {
        // Cycles NONE to ONE, ONE to ALL, and ALL back to NONE, then posts the new mode.
        this.repeatMode = when(repeatMode) {
            RepeatMode.NONE -> RepeatMode.ONE
            RepeatMode.ONE -> RepeatMode.ALL
            RepeatMode.ALL -> RepeatMode.NONE
        }
        EventBus.getDefault().post(MediaPlayerRepeatModeChangedEvent(repeatMode))
    }

    fun changeShuffleMode() {
        this.isShuffleModeEnabled = !isShuffleModeEnabled
        EventBus.getDefault().post(MediaPlayerShuffleModeChangedEvent(isShuffleModeEnabled))
    }

    enum class PlaylistTypes { HOME, PROFILE, SINGLE, DOWNLOADED, HOT, SEARCH, PLAYLIST }

    /**
     * Only MUSIC and VIDEO posts are kept, and any post already in the list, by Post equality, is
     * skipped. Appending [A, B] to [B] gives [B, A]. With clearList the list is emptied first, so
     * the result is exactly the filtered, de-duplicated data.
     */
    fun append(data: List<Post>, playlistType: PlaylistTypes, clearList: Boolean = false) {
        if (clearList) {
            playlist[playlistType]?.clear()
        }
        val list = playlist[playlistType] ?: throw IllegalStateException("")
        data.forEach {
            if (it.postableType == PostType.MUSIC || it.postableType == PostType.VIDEO)
                if (!list.contains(it)) {
                    list.add(it)
                }
        }
    }

    private fun playNextShuffle() {
        // The current item can be chosen again. On an empty playlist random() throws
        // NoSuchElementException.
        play(currentPlaylist[(currentPlaylist.indices).random()])
    }

    fun next() {
        if (isShuffleModeEnabled) {
            playNextShuffle()
            return
        }
        val next = nextItemIndex
        if (next > -1 && next < currentPlaylist.size) {
            play(currentPlaylist[next])
        } else {
            // At the end of the list without shuffle, playback stops instead of wrapping. Wrapping
            // happens only in checkRepeatMode for RepeatMode.ALL.
            stop()
        }
    }

    fun prev() {
        if (isShuffleModeEnabled) {
            playNextShuffle()
            return
        }
        val prev = prevItemIndex
        // At the first item prevItemIndex is -1, and when the current post is not in the list it
        // is -2. In both cases nothing plays and there is no wrap.
        if (prev > -1 && prev < currentPlaylist.size) {
            play(currentPlaylist[prev])
        }
    }

    private val nextItemIndex: Int
        get() = if (currentPlaylist.size > currentItemIndex + 1)
            currentItemIndex + 1
        else
            -1

    private val prevItemIndex: Int
        get() = if (currentItemIndex == 0 || currentPlaylist.isEmpty())
            -1
        else
            currentItemIndex - 1

    private val currentItemIndex: Int
        get() {
            // The result is the index of the first post whose id matches, or -1 when there is no
            // current episode or no match.
            if (currentEpisode == null) return -1

            val size = currentPlaylist.size
            for (i in 0 until size) {
                if (currentEpisode!!.id == currentPlaylist[i].id) {
                    return i
                }
            }
            return -1
        }

    private fun updatePlaybackState(stateVal: Int) {
        // The position is 0 when no player exists, for example during onCreate.
        val position = mMediaPlayer?.currentPosition?.toLong() ?: 0L

        var mState = 0
        // This default pause action applies to states 3 and 2. Every other state swaps it for
        // ACTION_PLAY.
        var mActions: Long = MEDIA_SESSION_ACTIONS or PlaybackStateCompat.ACTION_PAUSE
        when (stateVal) {
            1 -> {
                mActions = MEDIA_SESSION_ACTIONS or PlaybackStateCompat.ACTION_PLAY
                mState = PlaybackStateCompat.STATE_NONE
            }
            3 -> {
                mState  = PlaybackStateCompat.STATE_PLAYING
            }
            4 -> {
                mActions = MEDIA_SESSION_ACTIONS or PlaybackStateCompat.ACTION_PLAY
                mState = PlaybackStateCompat.STATE_PAUSED
            }
            5 -> {
                mActions = MEDIA_SESSION_ACTIONS or PlaybackStateCompat.ACTION_PLAY
                mState = PlaybackStateCompat.STATE_STOPPED
            }
            2 -> {
                mState = PlaybackStateCompat.STATE_CONNECTING
            }
            else -> {
                mActions = MEDIA_SESSION_ACTIONS or PlaybackStateCompat.ACTION_PLAY
            }
        }

        mPlaybackState = PlaybackStateCompat.Builder()
                .setState(mState, position, 1f)
                .setActions(mActions)
                .build()

        // The extras replace the previous ones each time. With no current episode they are set to
        // an empty bundle, which drops any old post id.
        val bundle = Bundle()
        if (currentEpisode != null) {
            bundle.putLong(PARAM_POST_ID, currentEpisode!!.id)
        }

        mMediaSession!!.setPlaybackState(mPlaybackState)
        mMediaSession!!.setExtras(bundle)
    }

    private fun startPlayback(episode: Post, playImmediately: Boolean) {
        // If focus is refused, currentEpisode and the player are left as they were. On O and later
        // an AUDIOFOCUS_REQUEST_DELAYED result also lands here, and a later AUDIOFOCUS_GAIN only
        // resumes if mPlayingBeforeFocusChange was set.
        if (!mAudioFocusGranted && !requestAudioFocus()) {
            pause()
            return
        }
        // This is assigned before loadPost, so the item-changed event and the notification refresh
        // that the player's state reports trigger already see the new post.
        currentEpisode = episode
        registerReceivers()
        acquireWifiLock()
        mMediaPlayer?.loadPost(episode)
        mMediaPlayer?.startPlayback(playImmediately)
    }

    private fun stopPlayback() {
        mMediaPlayer?.stopPlayback()
        // The idle state is reported here directly instead of waiting for the player, so the
        // session and listeners see state 1 straight away.
        onStateChanged(1)
    }

    fun stop() {
        stopPlayback()
        endPlayback(true)
        // Bound clients keep the service alive. Once the last one unbinds, onUnbind stops it
        // because the state is 1.
        if(!mServiceBound) {
            stopSelf()
        }
    }

    private fun pausePlayback() {
        mMediaPlayer?.pausePlayback()
    }

    private fun endPlayback(cancelNotification: Boolean) {
        unregisterReceivers()
        // play passes false when switching episodes, so the notification stays up while the next
        // item loads.
        if(cancelNotification) {
            mMediaNotificationManager!!.stopNotification()
        }
        abandonAudioFocus()
        releaseWifiLock()
    }

    private fun requestAudioFocus(): Boolean {
        // Returns the cached grant without asking the system again.
        if (!mAudioFocusGranted) {
            val ok: Int
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                ok = mAudioManager!!.requestAudioFocus(focusRequest)
            } else {
                ok = mAudioManager!!.requestAudioFocus(this,
                        AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN)
            }
            if (ok == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                mAudioFocusGranted = true
            }
        }
        return mAudioFocusGranted
    }

    private fun abandonAudioFocus() {
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val result: Int
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            result = audioManager.abandonAudioFocusRequest(focusRequest)
        } else {
            result = audioManager.abandonAudioFocus(this)
        }

        // The flag is cleared only when the system confirms the abandon, so a refused abandon
        // leaves the cached grant in place.
        if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
            mAudioFocusGranted = false
        }
    }

    override fun onProgressUpdate(progress: Long, bufferedProgress: Long, duration: Long) {
        // This only repackages the values as an event, in whatever units the player reports.
        EventBus.getDefault().post(MediaPlayerProgressEvent(MediaPlayerProgress(progress, bufferedProgress, duration)))
    }

    override fun onStateChanged(state: Int) {
        // The session is updated before the field is stored and before the follow-up actions in
        // the when block.
        updatePlaybackState(state)
        mMediaPlayerState = state
        when(state) {
            3 -> {
                startNotificationUpdate()
            }
            4 -> {
                startNotificationUpdate()
            }
            5 -> {
                // checkRepeatMode may start another item or stop. With RepeatMode.ONE it sets
                // mMediaPlayerState to 3, so the event below then carries 3 and not 5.
                checkRepeatMode()
            }
            2 -> {
                startNotificationUpdate()
            }
        }
        EventBus.getDefault().post(MediaPlayerStateChangedEvent(mMediaPlayerState))
    }

    private fun checkRepeatMode() {
        when (repeatMode) {
            RepeatMode.ALL -> {
                // If a next item exists, next() is used, so with shuffle on the pick is random. At
                // the end of the list playback wraps to index 0.
                if (nextItemIndex > -1) {
                    next()
                } else {
                    if (!currentPlaylist.isEmpty()) {
                        play(currentPlaylist[0])
                    }
                }
            }
            RepeatMode.ONE -> {
                // This marks the player as playing and restarts from 0. The session state is left
                // as it is until the player reports again.
                mMediaPlayerState = 3
                seekTo(0L)
            }
            RepeatMode.NONE -> {
                next()
            }
        }
    }

    private fun seekPlayerTo(seekTo: Long) {
        mMediaPlayer?.currentPosition
        // The target is clamped to the range from 0 to the duration. With a duration of 180000,
        // 200000 becomes 180000 and -5 becomes 0. With no player the duration is 0, so every
        // target becomes 0.
        val time = when {
            seekTo >= 0 -> {
                if (seekTo > mMediaPlayer?.duration ?: 0L) {
                    mMediaPlayer?.duration ?: 0L
                } else seekTo
            }
            else -> 0L
        }
        mMediaPlayer?.seekTo(time)
    }

    private fun seekPlayerBy(msec: Long) {
        val position = mMediaPlayer?.currentPosition ?: 0L
        val duration = mMediaPlayer?.duration ?: 0L
        val time = when {
            // Position 10000 with -30000 gives -20000, which becomes 0. Position 170000 with
            // +30000 against a duration of 180000 gives 180000.
            position + msec >= 0 -> {
                if (position + msec > duration) {
                    duration
                } else position + msec
            }
            else -> 0L
        }
        mMediaPlayer?.seekTo(time)
    }

    private var mAudioManager: AudioManager? = null

    /**
     * Starts or resumes playback. If the media is paused resumes playback,
     * otherwise starts a new playback. If a different episode is passed it will
     * play the episode if the current one is not being played.
     */
    fun play(episode: Post? = null, playImmediately: Boolean = true, resumeIfPlaying: Boolean = false) {

        // Posts whose postable is neither music nor video are ignored before a player is created
        // or anything is reported.
        if(episode != null && episode.postable !is PostTypeMusic && episode.postable !is PostTypeVideo) {
            return
        }

        // The player is created on first use, and again after destroyMediaPlayer.
        if(mMediaPlayer == null) {
            mMediaPlayer = LocalMediaPlayer(this, this, this)
        }

        // Without an episode the current one's id is used, and 0 when there is none, which skips
        // the report below.
        val episodeId: Long = if(episode != null) episode.id else {currentEpisode?.id ?: 0L }

        if (episodeId > 0) {
            var call: Disposable? = null
            // The listen-or-view report is sent for every call with an id above 0, whichever
            // branch below runs, including a call that only pauses.
            call = ApiService.services.listenOrView(episodeId).subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe({
                        call?.dispose()
                    }, {
                        call?.dispose()
                    })
        }

        when(mMediaPlayerState) {
            2, 3, 4 -> {
                // The elvis operator binds tighter than !=, so this compares episode.id with the
                // current id or -1. For example, a current id of 5 and an episode id of 7 switch
                // to the new episode.
                if(episode != null && episode.id != currentEpisode?.id ?: -1L) {
                    endPlayback(false)
                    startPlayback(episode, playImmediately)
                } else if(!(episode != null && episode.id != currentEpisode?.id) && mMediaPlayerState == 3) {
                    if(!resumeIfPlaying) {
                        mMediaPlayer?.pausePlayback()
                    }
                } else if(mMediaPlayerState == 4) {
                    // After a lasting loss of audio focus, resuming asks for it again.
                    if (mAudioFocusGranted || requestAudioFocus()) mMediaPlayer?.resumePlayback()
                } else if(resumeIfPlaying) {
                    mMediaPlayer?.resumePlayback()
                }
            }
            1, 5 -> {
                // From idle or ended, a bare play() does nothing, because there is nothing to
                // load.
                if(episode != null) {
                    startPlayback(episode, playImmediately)
                }
            }
            else -> Log.i("ok", "Trying to play but player is in state: $mPlaybackState")
        }
    }

    fun pause() {

        // Only state 3 pauses. mMediaPlayerState is not changed here and is left to the player's
        // state report.
        if (mMediaPlayerState != 3) {
            Log.i("ok", "Trying to pause an episode, but player is in state: $mPlaybackState")
        } else {
            pausePlayback()
        }
    }

    fun exchangePlayStatus() {
        if(mMediaPlayerState == 3) {
            pause()
        } else {
            // The same id never takes the switching branch. State 4 resumes, and states 1 and 5
            // restart the current episode through startPlayback.
            play(currentEpisode)
        }
    }

    private fun seekForward() {
        // Forward seeking is refused in state 2, while seekBackward and seekTo accept it. The step
        // is 30000 ms, clamped by seekPlayerBy.
        if (mMediaPlayerState == 3 || mMediaPlayerState == 4 || mMediaPlayerState == 5) {
            seekPlayerBy((30 * 1000).toLong())
        } else
            Log.i("ok", "Trying to play an episode, but player is in state: $mPlaybackState")

    }

    private fun seekBackward() {
        if (mMediaPlayerState == 4 || mMediaPlayerState == 3 || mMediaPlayerState == 5 || mMediaPlayerState == 2) {
            seekPlayerBy((-30 * 1000).toLong())
        } else
            Log.i("ok", "Trying to play an episode, but player is in state: $mPlaybackState")
    }

    fun seekTo(seekTo: Long) {
        if (mMediaPlayerState == 4 || mMediaPlayerState == 3 || mMediaPlayerState == 5 || mMediaPlayerState == 2) {
            seekPlayerTo(seekTo)
        } else
            Log.i("ok", "Trying to play an episode, but player is in state: $mPlaybackState")
    }

    private fun changePlaybackSpeed(newSpeed: Float) {
        if (mMediaPlayerState == 3 || mMediaPlayerState == 4) {
            mMediaPlayer?.setPlaybackSpeed(newSpeed)
            // Replaying the current state refreshes the session, notification and state event
            // after the speed change.
            onStateChanged(mMediaPlayerState)
        }
    }

    private fun startNotificationUpdate() {
        // This runs for states 2, 3 and 4, and the !! needs currentEpisode set. The artwork loads
        // asynchronously, and if it fails the app logo is used instead.
        Glide
                .with(this)
                .asBitmap()
                .load(currentEpisode!!.image)
                .into(object : CustomTarget<Bitmap>() {
                override fun onLoadCleared(placeholder: Drawable?) {

                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    val bm = BitmapFactory.decodeResource(resources, R.drawable.img_logo)
                    updatePlayNotification(bm)
                }

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    updatePlayNotification(resource)
                }
            })
    }

    private fun updatePlayNotification(channelArt: Bitmap) {
        currentEpisode?.let {
            // The episode is read again at the time the image arrives, and other post types get no
            // metadata or notification.
            if(it.postableType == PostType.MUSIC || it.postableType == PostType.VIDEO || it.postableType == PostType.RADIO) {
                // Null title, artist and album fields become empty strings.
                val title: String = if(it.postableType == PostType.VIDEO) (it.postable as PostTypeVideo).title ?: ""
                else (it.postable as PostTypeMusic).title ?: ""
                val artist: String = if(it.postableType == PostType.VIDEO) (it.postable as PostTypeVideo).artist ?: ""
                else (it.postable as PostTypeMusic).artist ?: ""
                val album: String = if(it.postableType == PostType.VIDEO) (it.postable as PostTypeVideo).album ?: ""
                else (it.postable as PostTypeMusic).album ?: ""
                val mediaSession = mMediaSession!!
                mediaSession.setMetadata(MediaMetadataCompat.Builder()
                        .putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, channelArt)
                        .putString(MediaMetadataCompat.METADATA_KEY_ARTIST, artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_AUTHOR, artist)
                        .putString(MediaMetadataCompat.METADATA_KEY_ALBUM, album)
                        .putString(MediaMetadataCompat.METADATA_KEY_TITLE, title)
                        .putLong(MediaMetadataCompat.METADATA_KEY_DURATION, duration)
                        .build())

                val mediaNotificationManager = mMediaNotificationManager!!
                mediaNotificationManager.startNotification(it, mediaSession, channelArt)
            }
        }
    }

    /**
     * Listeners for remote control actions that are processed by the MediaSession.
     */
    private inner class MediaSessionCallback : MediaSessionCompat.Callback() {
        override fun onPlayFromSearch(query: String?, extras: Bundle?) {
            extras?.getInt(PARAM_POST_ID, -1)
        }

        override fun onSeekTo(pos: Long) {
            // Each callback forwards to the same methods the intents use, so the same state checks
            // apply to both.
            seekTo(pos)
        }

        override fun onPlay() {
            // play() with no episode pauses when already playing, so the system's play command
            // while playing pauses.
            play()
        }

        override fun onPause() {
            pause()
        }

        override fun onFastForward() {
            seekForward()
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
     * Class that defines our Binder.
     */
    inner class ServiceBinder : Binder() {
        /**
         * Returns the running service instance so bound clients can call its public methods
         * directly.
         */
        val service: MediaPlayerService
            get() = this@MediaPlayerService
    }

}
