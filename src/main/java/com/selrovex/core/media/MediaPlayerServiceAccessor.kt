/*
 * Bridges a bound MediaPlayerService to LiveData the UI can observe, and reports listening time
 * for music posts. Player events arrive through EventBus on background threads and are copied into
 * LiveData with postValue. UI commands are passed on to playerService, and each of these calls
 * does nothing while it is null. Inside the class, state and isPlaying feed
 * shouldCalculatePlayTime, which starts or cancels a Chronometer. The chronometer's seconds drive
 * postPlayedTime every 15 seconds and at track end. Each playingItem change resets the chronometer
 * and fetches a play key from PlayedTimeRepository, which postPlayedTime then sends with the song
 * key and position.
 */
package com.selrovex.core.media

import android.content.Context
import android.os.Parcelable
import android.util.Log
import android.widget.SeekBar
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.google.android.exoplayer2.Player
import com.selrovex.core.MediaPlayerProgress
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.PlaylistItems
import com.selrovex.core.R
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.Postable
import com.selrovex.core.api.PromotionList
import com.selrovex.core.event.MediaPlayerItemChangedEvent
import com.selrovex.core.event.MediaPlayerPlaybackSpeedChangedEvent
import com.selrovex.core.event.MediaPlayerProgressEvent
import com.selrovex.core.event.MediaPlayerRepeatModeChangedEvent
import com.selrovex.core.event.MediaPlayerShuffleModeChangedEvent
import com.selrovex.core.event.MediaPlayerStateChangedEvent
import com.selrovex.core.model.Playkey
import com.selrovex.core.repository.PlayedTimeRepository
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.type.PostType
import com.selrovex.core.type.PromotableType
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.util.Chronometer
import com.selrovex.core.util.SingleLiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.core.KoinComponent

/**
 * Registers itself on the default EventBus and attaches its observers with observeForever during
 * construction, so it needs no lifecycle owner to keep tracking play time.
 */
class MediaPlayerServiceAccessor : KoinComponent {

    /**
     * Assigned from outside; while it is null, every forwarding method and getter below does
     * nothing or falls back to a default.
     */
    var playerService: MediaPlayerService? = null

    /**
     * Latest progress from the service; its duration in milliseconds sets the track-end threshold
     * in the chronometer observer, and its progress is sent as the song position.
     */
    val progress = MutableLiveData<MediaPlayerProgress>()

    /**
     * Raw player state from state-changed events; its observer recomputes shouldCalculatePlayTime.
     */
    val state = MutableLiveData<Int>()

    /**
     * Derived from the service's playback state and forwarded by mpAccessorPlayingObserver into
     * shouldCalculatePlayTime.
     */
    val isPlaying = MutableLiveData<Boolean>()

    val playingItem = MutableLiveData<Post>()

    val repeatMode = MutableLiveData<RepeatMode>()

    val playbackSpeed = MutableLiveData<Float>()

    val nextItem = MutableLiveData<Post>()

    val isShuffleModeEnabled = MutableLiveData<Boolean>()

    /**
     * Set from events by comparing the current episode type with RADIO, and by the play methods
     * from a negative post id; it stays null until one of those runs, and the play-time logic
     * requires it to be false or non-null.
     */
    val isPlayingRadio = MutableLiveData<Boolean>()

    /**
     * Switch for the chronometer: true starts it, while false or null cancels it.
     */
    val shouldCalculatePlayTime = MutableLiveData<Boolean>()

    val isPlayingVideo = MutableLiveData<Boolean>()

    /**
     * One-shot event, set to true while the user drags the seek bar and to false after release.
     */
    val isSeeking = SingleLiveEvent<Boolean>()

    var profileOwnerUserId = MutableLiveData<Long>()

    val time = MutableLiveData<String>()
    var sleepTimerLiveData = MutableLiveData<Int>()
    var isSleepTimerEnabledLiveData = MutableLiveData<Boolean>()
    private var chronometerObserver: Observer<Long>? = null
    private var calculatePlayTimeObserver: Observer<Boolean>? = null
    var currentItemObserver: Observer<Post>? = null
    private var mpAccessorStateObserve: Observer<Int>? = null
    private var mpAccessorPlayingObserve: Observer<Boolean>? = null

    /**
     * Id of the latest non-null playing item, sent as the post id in played-time reports.
     */
    var postId: Long = 0
    private val chronometer = Chronometer()
    private val playedTimeRepository = PlayedTimeRepository()
    /**
     * Current play key; generatePlayKey replaces it asynchronously, so reads may see the previous
     * key until the request finishes.
     */
    private var playKey: Playkey? = null


    /**
     * Reading this also pushes the service flag into isSleepTimerEnabledLiveData, with false as
     * the default when no service is set.
     */
    val isSleepTimerEnabled: Boolean
        get() {
            val boolean: Boolean = playerService?.isSleepTimerEnabled ?: false
            isSleepTimerEnabledLiveData.postValue(boolean)
            return boolean
        }


    /**
     * Posts first and then writes to the service, so the LiveData shows the requested value even
     * when no service is set.
     */
    fun setSleepTimerEnabled(value: Boolean) {
        isSleepTimerEnabledLiveData.postValue(value)
        playerService?.isSleepTimerEnabled = value
    }


    /**
     * Minutes left, or Int.MAX_VALUE for end of track; both reads and writes post the value to
     * sleepTimerLiveData, and a read with no service yields 0.
     */
    var sleepTimer: Int
        get() {
            val sleepTimer: Int = playerService?.sleepTimer ?: 0
            sleepTimerLiveData.postValue(sleepTimer)
            return sleepTimer
        }
        set(value) {
            playerService?.sleepTimer = value
            sleepTimerLiveData.postValue(value)
        }

    /**
     * Falls back to a new empty list, and below to the HOME type, when no service is set.
     */
    val currentPlaylist: List<Post>
        get() = playerService?.currentPlaylist ?: arrayListOf()

    val currentPlaylistType: MediaPlayerService.PlaylistTypes
        get() = playerService?.currentPlaylistType ?: MediaPlayerService.PlaylistTypes.HOME


    /**
     * Initial values use postValue, so they reach the LiveData later on the main thread rather
     * than before the constructor returns.
     */
    init {
        isPlaying.postValue(false)
        isShuffleModeEnabled.postValue(false)
        EventBus.getDefault().register(this)
        profileOwnerUserId.postValue(0)
        chronometerObserver()
        calculatePlayTimeObserver()
        currentItemObserver()
        mpAccessorStateObserver()
        mpAccessorPlayingObserver()


    }


    fun changePosition(oldPosition: Int, newPosition: Int) {
        playerService?.changePosition(oldPosition, newPosition)
    }

    fun changeCurrentEpisodeForBsPlayer(post: Post?) {
        playerService?.changeCurrentEpisodeForBsPlayer(post)
    }

    fun getMediaPlayer(): Player? {
        return playerService?.player
    }

    /**
     * EventBus delivers these handlers on a background thread, which is why each of them uses
     * postValue rather than setting value directly.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerProgressEvent(event: MediaPlayerProgressEvent) {
        progress.postValue(event.progress)

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerStateChangedEvent(event: MediaPlayerStateChangedEvent) {
        // Computed from the service's playback state rather than from the event, so a missing
        // service yields false.
        isPlaying.postValue(playerService?.playbackState === Player.STATE_READY)
        isPlayingRadio.postValue(playerService?.currentEpisode?.postableType == PostType.RADIO)
        state.postValue(event.state)
    }





    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerItemChangedEvent(event: MediaPlayerItemChangedEvent) {
        // The next item is read from the service on each change; isPlayingVideo is updated only
        // when the event carries a post, so a null post keeps the previous video flag.
        nextItem.postValue(playerService?.getNextItem())
        val state = playerService?.playbackState
        isPlayingRadio.postValue(playerService?.currentEpisode?.postableType == PostType.RADIO)
        playingItem.postValue(event.post)
        if (event.post!=null)
            isPlayingVideo.postValue(event.post.postableType == PostType.VIDEO)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerRepeatModeChangedEvent(event: MediaPlayerRepeatModeChangedEvent) {
        repeatMode.postValue(event.repeatMode)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerShuffleModeChangedEvent(event: MediaPlayerShuffleModeChangedEvent) {
        isShuffleModeEnabled.postValue(event.isShuffleModeEnabled)
    }

    /**
     * Shares its name with the repeat-mode handler but takes a different event type; EventBus
     * dispatches by parameter type, so this one receives playback-speed changes.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerRepeatModeChangedEvent(event: MediaPlayerPlaybackSpeedChangedEvent) {
        playbackSpeed.postValue(event.speed)
    }

    fun playPromotionList(
        promotionList: PromotionList,
        playlistType: MediaPlayerService.PlaylistTypes,
        postForPlay: Post? = null
    ) {
        // The service type is set to playlistType, but the items are appended as HOT with
        // clearList true, which replaces the list with the promotion's POST promotables.
        playerService?.currentPlaylistType = playlistType
        val items = promotionList.items

        appendItems(
            items.filter { it.promotableType == PromotableType.POST }.map { it.promotable as Post },
            MediaPlayerService.PlaylistTypes.HOT, true
        )
        // Without an explicit post, playback starts from the first item of the list just rebuilt;
        // an empty list plays nothing.
        if (postForPlay != null)
            playerService?.play(postForPlay)
        else currentPlaylist.firstOrNull()?.let {
            playerService?.play(it)
        }
    }



    fun play(
        post: Post?,
        playlistType: MediaPlayerService.PlaylistTypes,
        playlistItems: PlaylistItems
    ) {
        playerService?.currentPlaylistType = playlistType
        // Replaces the service playlist with playlistItems before playing post.
        playerService?.append(playlistItems.items, playlistType, true)
        playerService?.play(post)
    }

    fun play(post: Post?, playlistType: MediaPlayerService.PlaylistTypes) {
        // Only SINGLE playlists are rebuilt here, as a one-item list; other types play post within
        // whatever list the service already holds.
        if (playlistType == MediaPlayerService.PlaylistTypes.SINGLE && post != null) {
            playerService?.append(
                listOf(post),
                playlistType,
                true
            )
        }
        playerService?.currentPlaylistType = (playlistType)
        playerService?.play(post)
    }

    fun play(post: Post?) {

        // Uses value rather than postValue, so the caller must be on the main thread; a negative
        // id counts as radio, and a null post leaves the flag unchanged.
        post?.let { isPlayingRadio.value = post.id < 0 }
        playerService?.play(post)
    }

    fun playAndClearAll(post: Post?) {

        post?.let { isPlayingRadio.value = post.id < 0 }
        // Clears the list down to post alone, or to an empty list when post is null, then plays in
        // SINGLE mode.
        playerService?.append(
            if (post != null) listOf(post) else emptyList(),
            MediaPlayerService.PlaylistTypes.SINGLE,
            true
        )
        playerService?.currentPlaylistType = MediaPlayerService.PlaylistTypes.SINGLE
        playerService?.play(post)
    }

    fun appendItems(
        posts: List<Post>,
        playlistType: MediaPlayerService.PlaylistTypes,
        clearList: Boolean = false
    ) {
        playerService?.append(posts, playlistType, clearList)
    }

    fun next() {
        // Skipping and seeking are ignored while radio plays; a null flag counts as not radio.
        if (isPlayingRadio.value == true) return
        playerService?.next()
    }

    fun prev() {
        if (isPlayingRadio.value == true) return
        playerService?.prev()
    }

    fun seekBy(value: Long) {
        if (isPlayingRadio.value == true) return
        playerService?.seekBy(value)
    }

    fun exchangePlayStatus() {
        playerService?.exchangePlayStatus()
    }

    fun stop() {
        // Posting false cancels the chronometer through calculatePlayTimeObserver before the
        // service stops.
        shouldCalculatePlayTime.postValue(false)
        playerService?.stop()
    }

    fun changeRepeatMode() {
        playerService?.changeRepeatMode()
    }

    fun changePlaybackSpeed() {
        playerService?.changePlaybackSpeed()
    }

    fun changeShuffleMode() {
        playerService?.changeShuffleMode()
    }





    fun onSeekBarValueChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
        // Only drags made by the user seek; progress updates set on the bar from code are ignored.
        if (fromUser) playerService?.seekTo(value.toLong())
    }

    fun onSeekBarStartTrackingTouch(seekBar: SeekBar) {
        // Playback stays paused for the whole drag and resumes in onSeekBarStopTrackingTouch
        // through the service's three-argument play with a null post.
        isSeeking.value = true
        playerService?.pause()
    }

    fun onSeekBarStopTrackingTouch(seekBar: SeekBar) {
        playerService?.play(null, false, true)
        isSeeking.value = false
    }

    fun showSleepTimerDialog(context: Context?, fragmentManager: FragmentManager) {

        if (context == null) {
            return
        }

        val sleepTimerHeader = context.getString(R.string.stop_audio_in)

        // The header subtitle is empty when the timer is disabled, the end-of-track text for
        // Int.MAX_VALUE, and otherwise the minutes left, so a sleepTimer of 15 formats n_min_left
        // with 15. These reads also re-post both LiveData values.
        val sleepTimerStatus: String = if (!isSleepTimerEnabled) ""
        else {
            if (sleepTimer == Int.MAX_VALUE) {
                context.getString(R.string.end_of_track)
            } else {
                String.format(context.getString(R.string.n_min_left), sleepTimer)
            }
        }
        // Every duration uses the same format string, so n_minutes formatted with 5 gives the
        // five-minute title; these exact strings are matched later against the clicked title.
        val oneMinute = context.getString(R.string.n_minutes)
        val fiveMinutes = String.format(oneMinute, 5)
        val tenMinutes = String.format(oneMinute, 10)
        val fifteenMinutes = String.format(oneMinute, 15)
        val thirtyMinutes = String.format(oneMinute, 30)
        val fortyFiveMinutes = String.format(oneMinute, 45)
        val sixtyMinutes = String.format(oneMinute, 60)
        val endOfTrack = context.getString(R.string.end_of_track)
        val cancel = context.getString(R.string.cancel)
        val turnOfTimer = context.getString(R.string.turn_of_timer)
        val items = arrayListOf(
            OptionMenuItem(
                sleepTimerHeader,
                sleepTimerStatus,
                type = OptionMenuType.HEADER
            ),
            OptionMenuItem(
                fiveMinutes,

                ),
            OptionMenuItem(
                tenMinutes,

                ),
            OptionMenuItem(
                fifteenMinutes,

                ),
            OptionMenuItem(
                thirtyMinutes,

                ),
            OptionMenuItem(
                fortyFiveMinutes,

                ),
            OptionMenuItem(
                sixtyMinutes,

                ),
            OptionMenuItem(
                endOfTrack,

                ),
            OptionMenuItem(
                cancel,
                type = OptionMenuType.ITEM,
                isSeparated = true,
                isSecondary = true
            )
        )
        // Inserted at size - 1 so the turn-off entry sits just above the separated cancel entry.
        if (isSleepTimerEnabled)
            items.add(items.size - 1, OptionMenuItem(turnOfTimer))
        OptionsListDialogFragment.newInstance(items, null, object :
            OptionsListDialogFragment.OptionItemSelectionListener {
            override fun onItemClicked(
                item: OptionMenuItem,
                targetItem: Parcelable?,
                inputItems: List<OptionMenuItem>
            ) {
                // Matching is by title text, so the header and cancel fall through with no effect.
                // Each duration enables the timer before setting the minutes, and end of track
                // stores Int.MAX_VALUE.
                when (item.title) {
                    fiveMinutes -> {

                        setSleepTimerEnabled(true)
                        sleepTimer = 5
                    }
                    tenMinutes -> {
                        setSleepTimerEnabled(true)
                        sleepTimer = 10
                    }
                    fifteenMinutes -> {
                        setSleepTimerEnabled(true)
                        sleepTimer = 15
                    }
                    thirtyMinutes -> {
                        setSleepTimerEnabled(true)
                        sleepTimer = 30
                    }
                    fortyFiveMinutes -> {
                        setSleepTimerEnabled(true)
                        sleepTimer = 45
                    }
                    sixtyMinutes -> {
                        setSleepTimerEnabled(true)
                        sleepTimer = 60
                    }
                    endOfTrack -> {
                        setSleepTimerEnabled(true)
                        sleepTimer = Int.MAX_VALUE
                    }
                    turnOfTimer -> {
                        setSleepTimerEnabled(false)
                    }
                }

            }

        })
            .show(fragmentManager, null)

    }

     private fun chronometerObserver() {

       // Acts on a chronometer tick only when isPlayingRadio is exactly false; a null flag skips
       // the tick.
       val observer =  object : Observer<Long> {
            override fun onChanged(seconds: Long?) {
                if (seconds != null) {

                    if (isPlayingRadio.value == false) {

                        Log.i("checkkk", "calculatePlayTimeObserver: $seconds")
                        /**post every 15 seconds**/

                        if (seconds % 15 == 0L && seconds >= 15)
                            // Ticks 15, 30, 45 and so on each send a report, and tick 0 is
                            // excluded by the seconds >= 15 check.
                            postPlayedTime()
                        // With a duration of 200000 ms the threshold is 200 seconds, and with no
                        // progress yet it is 1. If still playing, the count restarts, a new key is
                        // requested and a report is sent; because the key request is asynchronous,
                        // that report carries the previous key.
                        if (seconds >= (progress.value?.duration?.div(1000) ?: 1)) {
                            if (isPlaying.value == true) {
                                chronometer.reset()
                                playingItem.value?.let { post ->
                                    /****Generate new playKey**/
                                    generatePlayKey(post.id)
                                }
                                /**postPlay again**/
                                shouldCalculatePlayTime(state.value)
                                postPlayedTime()
                            }

                        }


                    }

                }
            }
        }
       // Kept so removeChronometerObserver can detach this same instance.
       chronometerObserver = observer
        chronometer.seconds.observeForever(observer)
    }


    private fun removeChronometerObserver(){

        chronometerObserver?.let {
            chronometer.seconds.removeObserver(it)
        }

    }
   /**
    * True only for a READY player on a MUSIC episode; anything else, including a null state, posts
    * false.
    */
   private fun shouldCalculatePlayTime(state: Int?) {
        if (state == Player.STATE_READY && playerService?.currentEpisode?.postableType == PostType.MUSIC)
            shouldCalculatePlayTime.postValue(true)
        else shouldCalculatePlayTime.postValue(false)
    }

    private fun calculatePlayTimeObserver() {
       val observer =  object : Observer<Boolean> {
            override fun onChanged(shouldCalculate: Boolean?) {
                // Starts or cancels the chronometer on every delivered value, including a repeat
                // of the same value.
                if (shouldCalculate == true) {
                    chronometer.start()
                } else {
                    chronometer.cancel()
                }
            }

        }
        calculatePlayTimeObserver = observer
        shouldCalculatePlayTime.observeForever(observer )
    }

    private fun removeCalculatePlayTimeObserver(){
        calculatePlayTimeObserver?.let {
            shouldCalculatePlayTime.removeObserver(it)
        }
    }

    /**this observe for changing postId after current song changed**/
    private fun currentItemObserver() {

      // Every item change resets the chronometer, so played time is counted per item.
      val observer =   object : Observer<Post> {
            override fun onChanged(post: Post?) {
                if (post != null)
                    postId = post.id

                chronometer.reset()
                /** when app first created, playkey should be null and we must generate a new playkey
                 * but when we next, playkey should not be null*/
                if (playKey == null && isPlayingRadio.value == false) {
                    // For the first item after start there is no key yet, so one is requested
                    // unless radio is playing.
                    post?.let {
                        generatePlayKey(it.id)
                    }
                } else {
                    if (post != null && isPlayingRadio.value == false) {
                        // Later items get a new key only when the stored key belongs to a
                        // different post, so re-emitting the same item keeps its key; radio items
                        // never request one.
                        if (playKey == null || playKey!!.postId != post.id) {
                            generatePlayKey(post.id)
                        }
                    }

                }

            }
        }
        currentItemObserver = observer
        playingItem.observeForever(observer)
    }

    private fun removeCurrentItemObserver(){
        currentItemObserver?.let {
            playingItem.removeObserver(it)
        }
    }


    /**
     * Launches on Dispatchers.IO and returns at once. A failed request leaves playKey unchanged,
     * while a response without data sets it to null. The stored Playkey holds the post id, the
     * local request time in milliseconds, the key and its expiry.
     */
    fun generatePlayKey(postId: Long) {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = try {
                    playedTimeRepository.getPlayKey(postId)
                } catch (t: Throwable) {
                    return@launch
                }
                try {
                    playKey = result.data?.let {
                        Playkey(
                            postId,
                            System.currentTimeMillis(),
                            it.playKey,
                            it.expiresAt
                        )
                    }
                } catch (t: Throwable) {

                }
            } catch (t: Throwable) {

            }
        }
    }


    /**
     * expiredTime is compared in seconds: at 1000500 ms the cutoff is 1000, so an expiry of 1000
     * counts as expired and 1001 does not.
     */
    private fun isPlayKeyExpired(expiredTime: Long): Boolean {
        return expiredTime <= System.currentTimeMillis() / 1000
    }

    private fun postPlayedTime() {

        // Skips the report entirely until the radio flag has been set at least once.
        if (isPlayingRadio.value != null) {
            var post = this.postId
            val playingItemLocal = playingItem.value
            val currentSong: Postable? = playingItemLocal?.postable
            var songId = ""
            var playKeyLocal = this.playKey

            /**if playKey is expired, Generate it again**/
            if (playKeyLocal != null) {
                // Renewal runs asynchronously, so this report still uses the key held in
                // playKeyLocal.
                if (isPlayKeyExpired(playKeyLocal.expiredTime)) {
                    this.generatePlayKey(playKeyLocal.postId)
                }
            }

            /**only music postables carry the song key in their filename**/
            if (currentSong != null) {
                when (currentSong) {
                    is PostTypeMusic -> {
                        val url: String = currentSong.filename
                        // The song key is the text after the first key= in the filename, so a
                        // filename ending in key=abc gives abc.
                        songId = url.substring(url.indexOf("key=") + 4)
                    }
                    else -> {
                        Log.i("vusic_log", "postPlayedTime: ")
                    }
                }

            }

            // The position sent is the player progress, not the track length; nothing is sent
            // without a key, a song key, a position and a chronometer reading.
            var songLength = progress.value?.progress

            /**check all variables is not null or empty**/
            if (playKeyLocal != null &&
                songId.isNotEmpty() &&
                songLength != null
            ) {
                /**for post API need (postId,songId,playKey,playedTime,songLength)**/
                val playedTime = chronometer.seconds.value
                if (playedTime != null) {
                    postPlayedTimeApi(post, songId, playKeyLocal.key, playedTime, songLength)
                }
            }
        }
    }

    private fun postPlayedTimeApi(
        postId: Long,
        key: String,
        playKey: String,
        playedDuration: Long,
        timePosition: Long
    ) {
        // Sends the report on Dispatchers.IO without waiting for it; a failed call returns
        // silently, and a success is only logged, with the play key masked.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val result = try {
                    playedTimeRepository.postPlayTime(
                        postId,
                        key,
                        playKey,
                        playedDuration,
                        timePosition
                    )
                } catch (t: Throwable) {
                    return@launch
                }

                Log.i(
                    "selroVexCheck",
                    " $postId " +
                            "\n" +
                            "                    key, $key " +
                            "\n" +
                            "                    playKey, *** " +
                            "\n" +
                            "                    playedDuration, $playedDuration " +
                            "\n" +
                            "                    timePosition, $timePosition "
                )
            } catch (t: Throwable) {

            }
        }
    }

    private fun mpAccessorStateObserver() {
       val observer =   object : Observer<Int> {
            override fun onChanged(state: Int?) {
                // Each state change recomputes the tracking switch from the new state.
                shouldCalculatePlayTime(state)
            }
        }
        mpAccessorStateObserve = observer
        state.observeForever(observer)

    }
    /**
     * Detaches the observer stored by mpAccessorStateObserver; does nothing if it was never
     * attached.
     */
    private fun removeMpAccessorStateObserver(){
        mpAccessorStateObserve?.let {
            state.removeObserver(it)
        }
    }
    private fun mpAccessorPlayingObserver() {
      val observer =   object : Observer<Boolean> {
            override fun onChanged(isPlaying: Boolean?) {
                // Forwards isPlaying straight into the switch, without the MUSIC check that
                // shouldCalculatePlayTime applies; when this observer and the state observer both
                // post before dispatch, the later post decides.
                shouldCalculatePlayTime.postValue(isPlaying)

            }

        }
        mpAccessorPlayingObserve = observer
        this.isPlaying.observeForever(observer)
    }
    /**
     * Detaches the stored isPlaying observer; does nothing if none was attached.
     */
    private fun removeMpAccessorPlayingObserver(){
        mpAccessorPlayingObserve?.let {
            isPlaying.removeObserver(it)
        }
    }








}
