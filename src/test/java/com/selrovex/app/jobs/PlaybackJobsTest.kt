package com.selrovex.app.jobs

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import com.selrovex.app.R
import com.selrovex.app.repository.PayPerPlayRepository
import com.selrovex.app.view.MainActivity
import com.selrovex.app.viewmodel.loginregister.LoginViewModel
import com.selrovex.app.viewmodel.media.RadioViewModel
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.apiServices.PostApi
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.media.RemoteControlReceiver
import com.selrovex.core.media.RepeatMode
import com.selrovex.core.model.Playkey
import com.selrovex.core.service.DownloadService
import com.selrovex.core.type.PostType
import com.selrovex.core.util.Chronometer
import com.selrovex.core.util.SharedPrefHelper
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.selrovex.core.event.MediaPlayerItemChangedEvent
import com.selrovex.core.event.MediaPlayerStateChangedEvent
import com.selrovex.core.api.Login
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.KoinComponent
import org.koin.core.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Playback (issue 12) through MainActivity, the bound MediaPlayerService and its ExoPlayer, against the
 * stand-in server. ExoPlayer really loads and plays the server's WAV tracks here (raw PCM needs no codec;
 * Robolectric's AudioTrack takes the samples); its clock is Robolectric's, so a track only advances when a
 * test moves the clock on (idleFor). The pay-per-play Chronometer counts real seconds on Dispatchers.IO:
 * the J50 test stands in for 15 and 30 counted seconds by setting its `seconds`.
 */
@RunWith(RobolectricTestRunner::class)
class PlaybackJobsTest : KoinComponent {
    @get:Rule
    val backend = Backend()

    private val app get() = RuntimeEnvironment.getApplication()
    private val mp get() = get<MediaPlayerServiceAccessor>()
    private val service get() = mp.playerService!!

    private fun login(username: String, password: String) =
        LoginViewModel().run { this.username = username; this.password = password; login(); apiResponse.await().data!! }

    private fun startApp(): MainActivity {
        backend.serveBindings(MediaPlayerService::class.java, DownloadService::class.java)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        awaitThat { mp.playerService != null }
        return activity
    }

    private fun posts(userId: Long) = runBlocking { get<PostApi>().getUserPosts(userId, 1) }.data!!.data
        .filter { it.postableType == PostType.MUSIC || it.postableType == PostType.VIDEO }

    private fun post(id: Long) = runBlocking { get<PostApi>().getPost(id) }.data!!

    private fun title(p: Post) = (p.postable as PostTypeMusic).title

    private fun miniPlayerText(activity: MainActivity, id: Int) =
        activity.findViewById<TextView>(id).text.toString()

    /** Delivers what the app started with startService (notification actions, media buttons) to the service. */
    private fun deliverStartedService() {
        val intent = shadowOf(app).nextStartedService!!
        service.onStartCommand(intent, 0, 1)
    }

    /** Runs the main looper with the clock held, so ExoPlayer stays where it is, until [condition] holds. */
    private fun held(condition: () -> Boolean) = com.selrovex.app.jobs.awaitThat(condition)

    /**
     * Robolectric's clock stands still unless moved: ExoPlayer's playback thread and the app's delayed
     * runnables only go on as it moves. This moves it 10 ms at a time until [condition] holds.
     */
    private fun awaitThat(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
            check(System.currentTimeMillis() < end) { "condition never held" }
            Thread.sleep(5)
        }
    }

    @Test
    fun playingAPostLoadsItsStreamAndTheMiniPlayerShowsIt() {
        login("bob", "bobsecret1")
        val activity = startApp()
        val music = posts(ALICE).first { it.postableType == PostType.MUSIC }

        mp.play(music, MediaPlayerService.PlaylistTypes.SINGLE)

        held { mp.playingItem.value?.id == music.id && miniPlayerText(activity, R.id.tvTitle) == title(music) }
        assertEquals(music.user.name, miniPlayerText(activity, R.id.tvArtist))
        assertEquals((music.postable as PostTypeMusic).filename, service.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        held { SharedPrefHelper.lastPlayedPost?.id == music.id }
        // ExoPlayer prepares the stream and plays it to its end; the queue then ends and the service stops.
        awaitThat { states.takeLast(1) == listOf(IDLE) }
        assertEquals(listOf(BUFFERING, PLAYING, ENDED, IDLE), states.distinct())
        assertEquals(20_000L, mp.progress.value!!.duration)

        // Closing the mini player forgets the post.
        activity.BsPlayerHandler().close()
        held { SharedPrefHelper.lastPlayedPost == null }
    }

    @Test
    fun theQueueControlsWorkOnTheQueue() {
        login("bob", "bobsecret1")
        startApp()
        val queue = posts(ALICE) + posts(DAVE)
        mp.appendItems(queue, MediaPlayerService.PlaylistTypes.PROFILE, true)
        mp.play(queue[0], MediaPlayerService.PlaylistTypes.PROFILE)
        held { mp.playingItem.value?.id == queue[0].id }

        mp.next(); held { mp.playingItem.value?.id == queue[1].id }
        mp.prev(); held { mp.playingItem.value?.id == queue[0].id }
        mp.changePosition(0, 2)
        assertEquals(listOf(queue[1].id, queue[2].id, queue[0].id), mp.currentPlaylist.take(3).map { it.id })
        for (mode in listOf(RepeatMode.ONE, RepeatMode.ALL, RepeatMode.NONE)) { mp.changeRepeatMode(); mp.repeatMode.await { it == mode } }
        mp.changeShuffleMode(); mp.isShuffleModeEnabled.await { it }
        mp.changeShuffleMode(); mp.isShuffleModeEnabled.await { !it }
        for (speed in listOf(1.5f, 2f, 0.5f, 1f)) {
            mp.changePlaybackSpeed(); mp.playbackSpeed.await { it == speed }
            assertEquals(speed, service.player!!.playbackParameters.speed)
        }

        // With repeat none each ended track hands over to the next in the queue, to its end.
        items.clear()
        awaitThat { states.lastOrNull() == IDLE }
        assertEquals(mp.currentPlaylist.drop(3).map { it.id }, items.distinct())

        // A sleep timer with no time left stops playback at the service's next tick.
        mp.play(queue[0], MediaPlayerService.PlaylistTypes.PROFILE)
        held { states.lastOrNull() == BUFFERING }
        mp.setSleepTimerEnabled(true); mp.sleepTimer = 0
        held { states.lastOrNull() == IDLE }
        assertEquals(false, service.isSleepTimerEnabled)
    }

    @Test
    fun theNotificationActionsAndMediaButtonsDriveTheService() {
        login("bob", "bobsecret1")
        startApp()
        val queue = posts(ALICE)
        mp.appendItems(queue, MediaPlayerService.PlaylistTypes.PROFILE, true)
        mp.play(queue[0], MediaPlayerService.PlaylistTypes.PROFILE)

        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        held { nm.allNotifications.isNotEmpty() }
        val notification = nm.allNotifications.single()
        assertEquals(app.packageName, notification.channelId)
        assertEquals(listOf("Previous", "Buffering", "Next", "Close"), notification.actions.map { it.title.toString() })
        fun tap(title: String) {
            notification.actions.first { it.title == title }.actionIntent.send()
            deliverStartedService()
        }
        tap("Next"); held { mp.playingItem.value?.id == queue[1].id }
        tap("Previous"); held { mp.playingItem.value?.id == queue[0].id }

        // Hardware buttons reach the same service.
        RemoteControlReceiver().onReceive(app, Intent(Intent.ACTION_MEDIA_BUTTON)
            .putExtra(Intent.EXTRA_KEY_EVENT, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_MEDIA_PAUSE)))
        val started = shadowOf(app).peekNextStartedService()!!
        assertEquals(MediaPlayerService.ACTION_PAUSE, started.action)
        assertEquals(MediaPlayerService::class.java.name, started.component!!.className)
        deliverStartedService()

        tap("Close"); held { states.lastOrNull() == IDLE }
        assertTrue(nm.allNotifications.isEmpty())
    }

    @Test
    fun theLastPlayedPostIsRestoredAtTheNextStart() {
        login("bob", "bobsecret1")
        val music = posts(ALICE).first { it.postableType == PostType.MUSIC }
        SharedPrefHelper.lastPlayedPost = music

        val activity = startApp()

        awaitThat { mp.playingItem.value?.id == music.id && miniPlayerText(activity, R.id.tvTitle) == title(music) }
        assertEquals(music.id, service.currentEpisode?.id)
        assertTrue(states.isEmpty())
    }

    @Test
    fun aRadioStationPlaysItsStreamAndShowsWhatItPlaysNow() {
        startApp()
        val vm = RadioViewModel()
        vm.loadStations()
        val stations = vm.radioStations.await()!!
        assertEquals(2, stations.size)
        val station = stations[0]

        mp.play(station.post)
        held { mp.playingItem.value?.id == station.id }
        assertEquals(station.url, service.player!!.currentMediaItem!!.playbackProperties!!.uri.toString())
        assertEquals(true, mp.isPlayingRadio.await { it })
        // Radio can't skip or pause: next is ignored, pause stops.
        mp.next(); held { true }
        assertEquals(station.id, mp.playingItem.value?.id)
        service.pause(); held { states.lastOrNull() == IDLE }

        vm.currentStation.value = station
        vm.getStationNowPlayingInfo(station.id)
        val info = vm.currentPlayingRadioInfo.await { it != null }!!
        assertTrue(info.song.text.isNotEmpty())
        vm.remainingTime.await { it != null }
        // When the remaining time runs out, what the station plays is fetched again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(info.remaining.toLong() + 1))
        vm.currentPlayingRadioInfo.await { it !== info }
    }

    @Test
    fun musicPlaysGetAPlayKeyAndReportTheirPlayedTimeEvery15Seconds() {
        val owner = login("alice", "secret123")
        val before = runBlocking { PayPerPlayRepository().cashOutInfo(0) }.data!!.totalPagePlaysCountFromStart
        login("bob", "bobsecret1")
        startApp()
        val music = posts(owner.userId).first { it.postableType == PostType.MUSIC }
        mp.play(music, MediaPlayerService.PlaylistTypes.SINGLE)
        awaitThat { PLAYING in states && playKey() != null && mp.progress.value != null }
        val key = playKey()!!
        assertEquals(music.id, key.postId)

        // 15 counted seconds: the played time goes out with the key from the track URL; the server counts the play.
        counted(15)
        SharedPrefHelper.setLoginInfo(Login(owner.token, owner.refreshToken, owner.expiresAt, owner.userId))
        held { runBlocking { PayPerPlayRepository().cashOutInfo(0) }.data!!.totalPagePlaysCountFromStart == before + 1 }

        // An expired key is renewed at the next report.
        setPlayKey(key.copy(expiredTime = System.currentTimeMillis() / 1000 - 1))
        counted(30)
        held { playKey()!!.key != key.key }
        assertTrue(playKey()!!.expiredTime > System.currentTimeMillis() / 1000)
    }

    @Test
    fun eachPlayIsCountedOnceOnTheServer() {
        login("bob", "bobsecret1")
        startApp()
        val (a, b) = posts(ALICE)
        val countA = a.listensOrViewsCount; val countB = b.listensOrViewsCount

        mp.play(a, MediaPlayerService.PlaylistTypes.SINGLE)
        held { post(a.id).listensOrViewsCount == countA + 1 }
        mp.play(b, MediaPlayerService.PlaylistTypes.SINGLE)
        held { post(b.id).listensOrViewsCount == countB + 1 }
        mp.play(a, MediaPlayerService.PlaylistTypes.SINGLE)
        held { post(a.id).listensOrViewsCount == countA + 2 }
        assertEquals(countB + 1, post(b.id).listensOrViewsCount)
    }

    // Every state and item the service reports, in order (EventBus, on the posting thread).
    private val states = java.util.Collections.synchronizedList(mutableListOf<Int>())
    private val items = java.util.Collections.synchronizedList(mutableListOf<Long>())
    private val recorder = Recorder()

    inner class Recorder {
        @Subscribe(threadMode = ThreadMode.POSTING)
        fun onState(e: MediaPlayerStateChangedEvent) { states.add(e.state) }

        @Subscribe(threadMode = ThreadMode.POSTING)
        fun onItem(e: MediaPlayerItemChangedEvent) { e.post?.let { items.add(it.id) } }
    }

    @Before
    fun record() = EventBus.getDefault().register(recorder)

    /** Ends this test's player as Android would end the service, so nothing of it reaches the next test. */
    @After
    fun stopRecording() {
        EventBus.getDefault().unregister(recorder)
        mp.playerService?.onDestroy()
        EventBus.getDefault().unregister(mp)
    }

    // The accessor keeps its play key and Chronometer private; these stand in for time passing.
    private fun field(name: String) = MediaPlayerServiceAccessor::class.java.getDeclaredField(name).apply { isAccessible = true }
    private fun playKey() = field("playKey").get(mp) as Playkey?
    private fun setPlayKey(k: Playkey) = field("playKey").set(mp, k)
    private fun counted(seconds: Long) {
        (field("chronometer").get(mp) as Chronometer).seconds.value = seconds
        held { true }
    }

    companion object {
        const val ALICE = 1L
        const val DAVE = 4L
        // MediaPlayerState codes
        const val IDLE = 1
        const val BUFFERING = 2
        const val PLAYING = 3
        const val ENDED = 5
    }
}
