/*
 * Wraps an optional MediaPlayerService so UI code can drive playback and watch it through
 * LiveData. Commands go to playerService when it is set and do nothing when it is null. Queries
 * fall back to defaults when there is no service: false, 0, an empty list or HOME. The instance
 * registers itself on the default EventBus when it is built. Its subscriber methods run on a
 * background thread and turn player events into posted LiveData values, sometimes reading extra
 * state back from playerService.
 */
package com.selrovex.app.media

import android.widget.SeekBar

import androidx.lifecycle.MutableLiveData

import com.google.android.exoplayer2.Player
import com.selrovex.app.api.Post
import com.selrovex.app.api.PromotionList
import com.selrovex.app.other.MediaPlayerItemChangedEvent
import com.selrovex.app.other.MediaPlayerProgress
import com.selrovex.app.other.MediaPlayerProgressEvent
import com.selrovex.app.other.MediaPlayerRepeatModeChangedEvent
import com.selrovex.app.other.MediaPlayerShuffleModeChangedEvent
import com.selrovex.app.other.MediaPlayerStateChangedEvent
import com.selrovex.app.other.PlaylistItems
import com.selrovex.app.type.PostType
import com.selrovex.app.type.PromotableType
import com.selrovex.app.util.SingleLiveEvent

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MediaPlayerServiceAccessor {
    /**
     * Assigned from outside; while it is null every command is a no-op and every query returns its
     * default.
     */
    var playerService: MediaPlayerService? = null

    val progress: MutableLiveData<MediaPlayerProgress> = MutableLiveData()
    val state: MutableLiveData<Int> = MutableLiveData()
    val isPlaying: MutableLiveData<Boolean> = MutableLiveData()
    val playingItem: MutableLiveData<Post?> = MutableLiveData()
    val repeatMode: MutableLiveData<RepeatMode?> = MutableLiveData()

    val nextItem: MutableLiveData<Post?> = MutableLiveData()
    val isShuffleModeEnabled: MutableLiveData<Boolean?> = MutableLiveData()
    val isPlayingRadio: MutableLiveData<Boolean?> = MutableLiveData()
    val isPlayingVideo: MutableLiveData<Boolean?> = MutableLiveData()
    /**
     * Set to true when the user starts dragging the seek bar and back to false on release.
     */
    val isSeeking: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var profileOwnerUserId: MutableLiveData<Long> = MutableLiveData()
    var sleepTimerLiveData: MutableLiveData<Int> = MutableLiveData()
    var isSleepTimerEnabledLiveData: MutableLiveData<Boolean> = MutableLiveData()

    /**
     * postValue delivers asynchronously on the main thread, so reading these values right after
     * construction can still give null.
     */
    init {
        isPlaying.postValue(false)
        isShuffleModeEnabled.postValue(false)
        EventBus.getDefault().register(this)
        profileOwnerUserId.postValue(0L)
    }

    /**
     * Gives false when no service is attached or the service returns null, and posts the same
     * result so observers see what the caller read.
     */
    fun isSleepTimerEnabled(): Boolean {
        val value: Boolean = playerService?.let {
            playerService?.isSleepTimerEnabled()
        }?.let {
            it
        } ?: false
        isSleepTimerEnabledLiveData.postValue(value)
        return value
    }

    /**
     * The LiveData is posted first, whether or not a service is attached.
     */
    fun setSleepTimerEnabled(value: Boolean) {
        isSleepTimerEnabledLiveData.postValue(value)
        return playerService?.let {
            playerService?.setSleepTimerEnabled(value)
        } ?: kotlin.run {
            return
        }
    }

    /**
     * Same pattern as isSleepTimerEnabled, with 0 as the fallback.
     */
    fun getSleepTimer(): Int {
        val value: Int = playerService?.let {
            playerService?.getSleepTimer()
        }?.let {
            it
        } ?: 0
        sleepTimerLiveData.postValue(value)
        return value
    }

    fun setSleepTimer(value: Int) {
        playerService?.setSleepTimer(value)
        sleepTimerLiveData.postValue(value)
    }

    fun getCurrentPlaylist(): List<Post> {
        return playerService?.getCurrentPlaylist() ?: kotlin.run {
            return listOf()
        }
    }

    fun getCurrentPlaylistType(): MediaPlayerService.PlaylistTypes {
        return playerService?.getCurrentPlaylistType() ?: MediaPlayerService.PlaylistTypes.HOME
    }

    fun changePosition(oldPosition: Int, newPosition: Int) {
        playerService?.changePosition(oldPosition, newPosition)
    }

    fun getMediaPlayer(): Player? {
        return playerService?.getPlayer()
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerProgressEvent(event: MediaPlayerProgressEvent) {
        progress.postValue(event.getProgress())
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerStateChangedEvent(event: MediaPlayerStateChangedEvent) {
        // -1 matches none of the MediaPlayerState codes, so isPlaying becomes false when there is
        // no service.
        val playbackState = playerService?.getPlaybackState() ?: -1
        isPlaying.postValue(playbackState == MediaPlayerState.STATE_PLAYING)
        isPlayingRadio.postValue(playerService?.getCurrentEpisode()?.let {
            it.getPostableType() == PostType.RADIO
        } ?: false)
        // state is taken from the event, while isPlaying above comes from the service's own
        // playback state.
        state.postValue(event.getState())
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerItemChangedEvent(event: MediaPlayerItemChangedEvent) {
        nextItem.postValue(playerService?.getNextItem())
        playerService?.getPlaybackState()
        isPlayingRadio.postValue(playerService?.getCurrentEpisode()?.let {
            it.getPostableType() == PostType.RADIO
        } ?: false)

        playingItem.postValue(event.getPost())
        // When the event carries no post, isPlayingVideo keeps its previous value.
        event.getPost()?.let {
            isPlayingVideo.postValue(it.getPostableType() == PostType.VIDEO)
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerRepeatModeChangedEvent(event: MediaPlayerRepeatModeChangedEvent) {
        repeatMode.postValue(event.getRepeatMode())
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onMediaPlayerShuffleModeChangedEvent(event: MediaPlayerShuffleModeChangedEvent) {
        isShuffleModeEnabled.postValue(event.isShuffleModeEnabled())
    }

    /**
     * Keeps only POST promotables, replaces the playlist with them, then plays postForPlay or the
     * first playlist item. The items are appended with type HOT even though the current type is
     * set to playlistType. Example: promotions [POST a, non-post b, POST c] with no postForPlay
     * give the playlist [a, c], and a is played.
     */
    fun playPromotionList(
        promotionList: PromotionList,
        playlistType: MediaPlayerService.PlaylistTypes,
        postForPlay: Post? = null
    ) {
        playerService?.setCurrentPlaylistType(playlistType)
        appendItems(
            promotionList.getItems().filter {
                it.getPromotableType() == PromotableType.POST
            }.map {
                // Assumes that every promotable marked POST is a Post instance; any other type
                // throws a ClassCastException.
                it.getPromotable() as Post
            },
            MediaPlayerService.PlaylistTypes.HOT,
            true,
        )
        if (postForPlay != null) {
            playerService?.play(postForPlay)
        } else {
            getCurrentPlaylist().firstOrNull()?.let {
                playerService?.play(it)
            }
        }
    }

    /**
     * Clears the playlist, fills it with playlistItems.items, then plays post.
     */
    fun play(post: Post?, playlistType: MediaPlayerService.PlaylistTypes, playlistItems: PlaylistItems) {
        playerService?.setCurrentPlaylistType(playlistType)
        playerService?.append(
            playlistItems.items,
            playlistType, true
        )
        playerService?.play(post)
    }

    fun play(post: Post?, playlistType: MediaPlayerService.PlaylistTypes) {
        // The playlist is replaced only for SINGLE with a non-null post; other types play post
        // within the existing list.
        if (playlistType == MediaPlayerService.PlaylistTypes.SINGLE && post != null) {
            playerService?.append(listOf(post), playlistType, true)
        }
        playerService?.setCurrentPlaylistType(playlistType)
        playerService?.play(post)
    }

    fun play(post: Post?) {
        // Negative ids mark radio streams
        post?.let {
            // Uses value rather than postValue, so this must be called on the main thread.
            isPlayingRadio.value = post.getId() < 0L
        }
        playerService?.play(post)
    }

    fun playAndClearAll(post: Post?) {
        post?.let {
            isPlayingRadio.value = post.getId() < 0L
        }
        // A null post leaves the playlist cleared and empty.
        playerService?.append(
            if (post != null) {
                listOf(post)
            } else {
                listOf()
            },
            MediaPlayerService.PlaylistTypes.SINGLE, true
        )
        playerService?.setCurrentPlaylistType(MediaPlayerService.PlaylistTypes.SINGLE)
        playerService?.play(post)
    }

    fun appendItems(posts: List<Post>, playlistType: MediaPlayerService.PlaylistTypes, clearList: Boolean = false) {
        playerService?.append(posts, playlistType, clearList)
    }

    fun next() {
        // Skipping is blocked only when the flag is true; null counts as not radio.
        if (isPlayingRadio.value == true) {
            return
        }
        playerService?.next()
    }

    fun prev() {
        if (isPlayingRadio.value == true) {
            return
        }
        playerService?.prev()
    }

    fun exchangePlayStatus() {
        playerService?.exchangePlayStatus()
    }

    fun stop() {
        playerService?.stop()
    }

    fun changeRepeatMode() {
        playerService?.changeRepeatMode()
    }

    fun changeShuffleMode() {
        playerService?.changeShuffleMode()
    }

    fun onSeekBarValueChanged(seekBar: SeekBar, value: Int, fromUser: Boolean) {
        // Only user drags seek the player, so progress set from code does not trigger a seek.
        if (fromUser) {
            playerService?.seekTo(value)
        }
    }

    fun onSeekBarStartTrackingTouch(seekBar: SeekBar) {
        // Playback pauses during the drag and resumes when the touch ends.
        isSeeking.value = true
        playerService?.pause()
    }

    fun onSeekBarStopTrackingTouch(seekBar: SeekBar) {
        playerService?.play(resume = true)
        isSeeking.value = false
    }
}
