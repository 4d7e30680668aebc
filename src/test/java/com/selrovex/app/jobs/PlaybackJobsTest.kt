package com.selrovex.app.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.AudioTrack
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.Transformation
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.exoplayer2.Player
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.selrovex.app.App
import com.selrovex.app.R
import com.selrovex.app.ui.carouselview.ui.widget.CarouselView
import com.selrovex.app.view.adapter.helper.RvItemTouchListener
import com.selrovex.app.view.MainActivity
import com.selrovex.app.view.ProfileFragment
import com.selrovex.app.view.media.MediaPlayerFragment
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.media.RepeatMode
import com.selrovex.core.util.SharedPrefHelper
import java.nio.ByteBuffer
import java.time.Duration
import stubserver.StationRec
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.context.stopKoin
import org.koin.core.get
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowAudioTrack

/**
 * Playback (player, radio, play reporting, listen counting) from the app's start.
 *
 * What the host does: ExoPlayer loads the stand-in server's WAV over HTTP, extracts it and renders it into an
 * AudioTrack; pause, seek, speed and the item's end work as on a device. What it does not: there is no audio output,
 * and Robolectric's AudioTrack takes any amount of sound at once and counts it as played, so a whole queue of 20 s
 * tracks "plays" within milliseconds. [Speaker] stands in for the output, playing sound in real time. ExoPlayer's
 * playback thread runs on Robolectric's clock, so the tests let the main looper's clock run ([until]).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [Speaker::class])
class PlaybackJobsTest : KoinComponent {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    private val mp get() = get<MediaPlayerServiceAccessor>()
    private val exo get() = mp.getMediaPlayer()!!
    private val store get() = backend.server.store
    private val Post.title get() = (postable as? PostTypeMusic)?.title ?: (postable as? PostTypeVideo)?.title
    private fun post(title: String) = store.posts.values.first { it.title == title }

    /** Lets the main looper's clock and the wall clock run until [condition] holds, at most 15 s. */
    private fun until(seconds: Int = 15, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!condition()) { check(System.currentTimeMillis() < end) { "condition never held" }; settle(100) }
    }

    private fun playing(title: String) = until { mp.state.value == 3 && mp.playingItem.value?.title == title }
    private fun miniPlayer(activity: MainActivity): View = activity.findViewById(R.id.sheet)
    private fun shownText(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun icon(root: View, id: Int) = shadowOf(root.findViewById<ImageView>(id).drawable).createdFromResId

    /** SharedPrefHelper keeps the first test's preferences: start each test as a fresh install, with nothing played. */
    @Before fun freshInstall() { SharedPrefHelper.lastPlayedPost = null }

    /** The app's start, the language question a first start asks put aside. */
    private fun start(): MainActivity = launchMain(backend).also { if ("Cancel" in screenTexts(it)) tap(it, "Cancel") }

    @Test
    fun aHotlistSongPlaysInExoPlayerShowsInTheMiniPlayerAndCountsOneListenPerPlay() {
        val song = post("Morning Light")
        val listens = song.listens
        val activity = start()
        awaitText(activity, "Morning Light")
        tap(activity, "Morning Light")
        playing("Morning Light")
        assertTrue(exo.currentMediaItem!!.playbackProperties!!.uri.toString().endsWith("key=${song.songKey}"))

        val mini = miniPlayer(activity)
        assertEquals("Morning Light", shownText(mini, R.id.tvTitle))
        assertEquals("Alice Rivera", shownText(mini, R.id.tvArtist))
        until { mini.findViewById<ProgressBar>(R.id.pbMusicCurrentPosition).progress >= 1000 && "00:01" in texts(mini) }
        assertEquals(20_000, mini.findViewById<ProgressBar>(R.id.pbMusicCurrentPosition).max)
        assertEquals(listens + 1, song.listens)

        // Pausing and resuming is the same play; playing it again after it stopped is a new one.
        tapId(activity, R.id.btnPlayPause, mini)
        until { mp.state.value == 4 && !exo.playWhenReady }
        tapId(activity, R.id.btnPlayPause, mini)
        playing("Morning Light")
        assertEquals(listens + 1, song.listens)
        // Another app takes the sound for good: the player pauses, and playing on asks for the sound again.
        val audio = shadowOf(app.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
        val granted = audio.lastAudioFocusRequest
        granted.listener.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS)
        until { mp.state.value == 4 }
        tapId(activity, R.id.btnPlayPause, mini)
        playing("Morning Light")
        assertNotSame(granted, audio.lastAudioFocusRequest)
        tapId(activity, R.id.ivStop, mini)
        until { mp.state.value == 1 }
        tap(activity, "Morning Light")
        playing("Morning Light")
        assertEquals(listens + 2, song.listens)
    }

    @Test
    fun aPlaylistOpensTheFullPlayerWhoseControlsWorkTheQueue() {
        val activity = launchMainAs(backend, "alice", "secret123")
        tapTab(activity.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miProfile)
        awaitText(activity, "Playlists")
        tap(activity, "Playlists")
        awaitText(activity, "Favourites")
        tap(activity, "Favourites")
        until { shown(activity) is MediaPlayerFragment }
        playing("Morning Light")
        val player = shown(activity)!!.requireView()
        assertEquals(listOf("Morning Light", "Night Drive", "Live at the Park"), mp.currentPlaylist.map { it.title })
        assertEquals(listOf("Morning Light", "Alice Rivera"), listOf(R.id.tvTitle, R.id.tvArtist).map { shownText(player, it) })
        assertEquals(BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.from(miniPlayer(activity)).state)

        tapId(activity, R.id.btnTogglePlayPause, player)
        until { mp.state.value == 4 && !exo.playWhenReady }
        tapId(activity, R.id.btnTogglePlayPause, player)
        playing("Morning Light")
        tapId(activity, R.id.btnNext, player)
        playing("Night Drive")
        assertEquals("Night Drive", shownText(player, R.id.tvTitle))
        tapId(activity, R.id.btnPrevious, player)
        playing("Morning Light")
        tapId(activity, R.id.btnSeekForward, player)
        until { exo.currentPosition >= 15_000 }
        tapId(activity, R.id.btnSeekBackward, player)
        until { exo.currentPosition < 15_000 }

        tapId(activity, R.id.btnRepeat, player)
        until { mp.repeatMode.value == RepeatMode.ONE }
        assertEquals(com.selrovex.core.R.drawable.ic_repeat_one, icon(player, R.id.btnRepeat))
        tapId(activity, R.id.btnRepeat, player)
        until { mp.repeatMode.value == RepeatMode.ALL }
        tapId(activity, R.id.btnRepeat, player)
        until { mp.repeatMode.value == RepeatMode.NONE }
        tapId(activity, R.id.btnShuffle, player)
        until { icon(player, R.id.btnShuffle) == com.selrovex.core.R.drawable.ic_shuffle_enabled }
        tapId(activity, R.id.btnShuffle, player)
        for ((label, speed) in listOf("1.5x" to 1.5f, "2x" to 2f, "0.5x" to 0.5f, "1x" to 1f)) {
            tapId(activity, R.id.btnChangePlaybackSpeed, player)
            until { shownText(player, R.id.btnChangePlaybackSpeed) == label && exo.playbackParameters.speed == speed }
        }
        // A drag in the queue, as the list's drag helper reports it: the third track moves above the second, and plays next.
        (player.findViewById<RecyclerView>(R.id.rvMediaPlayer).adapter as RvItemTouchListener).onItemMove(3, 2)
        assertEquals(listOf("Morning Light", "Live at the Park", "Night Drive"), mp.currentPlaylist.map { it.title })
        tapId(activity, R.id.btnNext, player)
        playing("Live at the Park")

        // A sleep timer of five minutes counts minutes; "end of track" stops at the end instead of going on.
        tapId(activity, R.id.ivSleepTimer, player)
        tap(activity, "5 minutes")
        settle(2500)
        tapId(activity, R.id.ivSleepTimer, player)
        awaitText(activity, "5 min left")
        views(windows(activity).first()).filterIsInstance<RecyclerView>().first().run { scrollToPosition(adapter!!.itemCount - 1) }
        settle()
        tap(activity, "Turn off timer")
        until { mp.isSleepTimerEnabledLiveData.value == false }
        assertEquals(3, mp.state.value)
    }

    @Test
    fun profilePlayAllDrivesTheNotificationAndMediaButtonsAndTheLastPlayedComesBackAtTheNextStart() {
        var activity = launchMainAs(backend, "dave", "davesecret1")
        tapTab(activity.findViewById<BottomNavigationView>(R.id.bnvMain), R.id.miProfile)
        awaitText(activity, "Posts")
        // Play All queues the posts that the profile's list holds: wait for them, after its counts.
        awaitThat { (shown(activity) as? ProfileFragment)?.items?.isNotEmpty() == true }
        tapId(activity, R.id.ivPlayAll)
        playing("Tour Diary #1")
        assertEquals(true, mp.isPlayingVideo.value)
        assertEquals(listOf("Tour Diary #1", "Dave Park"), listOf(R.id.tvTitle, R.id.tvArtist).map { shownText(miniPlayer(activity), it) })

        until { notification()?.extras?.getString(NotificationCompat.EXTRA_TITLE) == "Tour Diary #1" }
        assertEquals(listOf("Previous", "Play - Pause", "Next", "Close"), notification()!!.actions.map { it.title.toString() })
        press("Play - Pause")
        until { mp.state.value == 4 }
        assertEquals(com.selrovex.core.R.drawable.ic_play, icon(miniPlayer(activity), R.id.btnPlayPause))
        app.sendBroadcast(Intent(Intent.ACTION_MEDIA_BUTTON).setPackage(app.packageName)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PLAY)))
        deliverToService()
        playing("Tour Diary #1")
        press("Next")
        playing("Studio Talk ep.1")
        until { notification()?.extras?.getString(NotificationCompat.EXTRA_TITLE) == "Studio Talk ep.1" }

        activity = restart()
        val mini = miniPlayer(activity)
        until { shownText(mini, R.id.tvTitle) == "Studio Talk ep.1" }
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.from(mini).state)
        tapId(activity, R.id.btnPlayPause, mini)
        playing("Studio Talk ep.1")

        // Closing the mini player stops playback and forgets the last played post.
        tapId(activity, R.id.ivStop, mini)
        until { mp.state.value == 1 && exo.playbackState == Player.STATE_IDLE && notification() == null }
        assertNull(SharedPrefHelper.lastPlayedPost)
    }

    private fun notification() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.firstOrNull()

    /** Taps the player notification's action [title]; Android starts the service with its intent. */
    private fun press(title: String) {
        notification()!!.actions.first { it.title == title }.actionIntent.send()
        deliverToService()
    }

    /** Android delivers the intents started for MediaPlayerService (notification actions, media-button receiver) to it. */
    private fun deliverToService() {
        settle()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            if (intent.component?.className == MediaPlayerService::class.java.name) mp.playerService!!.onStartCommand(intent, 0, 1)
        }
        settle()
    }

    /** The app's process ends (its service with it) and the launcher starts the app again. */
    private fun restart(): MainActivity {
        mp.playerService!!.onDestroy()
        EventBus.getDefault().unregister(mp)
        stopKoin()
        (app as App).onCreate()
        return launchMain(backend)
    }

    @Test
    fun theRadioPlaysAStationShowsWhatItPlaysAndRefreshesItWhenTheSongEnds() {
        val activity = start()
        shadowOf(activity).clickMenuItem(R.id.miRadio)
        until { shown(activity) is RadioPlayerFragment }
        val radio = shown(activity) as RadioPlayerFragment
        until { radio.items.size == store.stations.size }
        assertEquals(store.stations.map { it.name }, radio.items.map { it.name })
        val station = store.stations[0]
        until { mp.state.value == 3 && mp.playingItem.value?.id == station.id }
        assertTrue(exo.currentMediaItem!!.playbackProperties!!.uri.toString().contains(station.stream))
        val playlist = station.songs.map { "${it.artist} - ${it.title}" }
        until { shownText(radio.requireView(), R.id.tvTitle) in playlist && mp.time.value != null }
        assertEquals(station.name, shownText(radio.requireView(), R.id.tvName))
        // The mini player shows the song's remaining time where a track shows its artist.
        val sheet = miniPlayer(activity)
        until { sheet.findViewById<View>(R.id.tvTime).visibility == View.VISIBLE && sheet.findViewById<View>(R.id.tvArtist).visibility == View.GONE }

        // The station moves on to its next song; when the remaining time runs out the screen asks again.
        val next = playlist[(playlist.indexOf(shownText(radio.requireView(), R.id.tvTitle)) + 1) % playlist.size]
        val remaining = mp.time.value!!.split(":").let { it[0].toLong() * 60 + it[1].toLong() }
        store.stations[0] = station.run { StationRec(id, name, title, description, stream, icon, banner, songs, epoch - (remaining + 2) * 1000) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(remaining + 2))
        until { shownText(radio.requireView(), R.id.tvTitle) == next }

        // The icon wheel shows several icons. A swipe to the next station, one back and one too short
        // to leave the station each end with the centred station's info shown and that station marked.
        val wheel = radio.requireView().findViewById<CarouselView>(R.id.carouselStationIcons)
        val slot = wheel.getChildAt(0).width
        val icons = (0 until wheel.childCount).map { wheel.getChildAt(it) }.filter { it.right > 0 && it.left < wheel.width }
        assertTrue(icons.size > 2)
        fun settledOn(position: Int) = until {
            wheel.currentAdapterPosition == position && radio.items.filter { it.isSelected } == listOf(radio.items[position]) &&
                shownText(radio.requireView(), R.id.tvName) == radio.items[position].name &&
                listOf(R.id.tvName, R.id.tvTitle, R.id.tvDescription).all { drawnAlpha(radio.requireView().findViewById(it)) == 1f }
        }
        val first = wheel.currentAdapterPosition
        drag(wheel, -slot)
        settledOn((first + 1) % radio.items.size)
        drag(wheel, slot)
        settledOn(first)
        drag(wheel, -slot / 4)
        settledOn(first)
    }

    /** A finger drags [view] sideways by [dx] px and rests before lifting, so it snaps rather than flings. */
    private fun drag(view: View, dx: Int) {
        val down = SystemClock.uptimeMillis()
        val x = view.width / 2f
        val y = view.height / 2f
        fun send(action: Int, time: Long, to: Float) = view.dispatchTouchEvent(MotionEvent.obtain(down, time, action, to, y, 0))
        send(MotionEvent.ACTION_DOWN, down, x)
        for (i in 1..10) send(MotionEvent.ACTION_MOVE, down + i * 20L, x + dx * i / 10f)
        send(MotionEvent.ACTION_MOVE, down + 600, x + dx)
        send(MotionEvent.ACTION_UP, down + 600, x + dx)
    }

    /** How opaque [view] is drawn: its own alpha times that of an animation it holds. */
    private fun drawnAlpha(view: View): Float {
        val held = Transformation()
        view.animation?.getTransformation(AnimationUtils.currentAnimationTimeMillis(), held)
        return view.alpha * held.alpha
    }

    @Test
    fun aPlayGetsAPlayKeyAndReportsItsPlayedTimeEvery15SecondsWithANewKeyWhenExpired() {
        store.playKeyTtlSeconds = 0
        val activity = launchMainAs(backend, "bob", "bobsecret1")
        val song = post("Morning Light")
        val bob = store.users.values.first { it.username == "bob" }
        fun keys() = store.playKeys.values.filter { it.postId == song.id && it.deviceId == "robolectric" }.sortedBy { it.expiresAt }
        awaitText(activity, "Morning Light")
        tap(activity, "Morning Light")
        playing("Morning Light")
        until { keys().size == 1 }
        until(20) { keys().first().seconds >= 15 }
        assertTrue(store.plays.any { it.playKey == keys().first().key && it.listenerId == bob.id })
        until { keys().size == 2 }
    }
}

/**
 * The host has no audio output: Robolectric's AudioTrack takes any amount of sound at once and counts it as played.
 * This one plays as a loudspeaker does: it holds half a second of sound and plays it at the track's rate while playing.
 */
@Implements(AudioTrack::class)
class Speaker : ShadowAudioTrack() {
    @RealObject private lateinit var track: AudioTrack
    private var written = 0L // frames
    private var played = 0.0 // frames
    private var since = System.nanoTime()

    private fun frameSize() = track.channelCount * 2

    @Implementation override fun getPlaybackHeadPosition(): Int = synchronized(this) {
        val now = System.nanoTime()
        if (track.playState == AudioTrack.PLAYSTATE_PLAYING)
            played = minOf(written.toDouble(), played + (now - since) * track.sampleRate / 1e9)
        since = now
        played.toInt()
    }

    @Implementation override fun play() { getPlaybackHeadPosition(); super.play() }

    @Implementation override fun flush() = synchronized(this) { written = 0; played = 0.0 }

    private fun take(bytes: Int): Int = synchronized(this) {
        val free = (track.sampleRate / 2 - (written - getPlaybackHeadPosition())).coerceAtLeast(0) * frameSize()
        val taken = minOf(bytes.toLong(), free).toInt() / frameSize() * frameSize()
        written += taken / frameSize()
        taken
    }

    @Implementation override fun native_write_byte(data: ByteArray, offset: Int, size: Int, format: Int, blocking: Boolean) = take(size)
    @Implementation override fun native_write_native_bytes(data: Any, position: Int, size: Int, format: Int, blocking: Boolean) = take(size)
    @Implementation override fun native_write_native_bytes(data: ByteBuffer, position: Int, size: Int, format: Int, blocking: Boolean) = take(size)
}
