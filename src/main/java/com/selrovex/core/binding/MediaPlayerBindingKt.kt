/*
 * Top-level data binding adapters for the player controls. They set icons for repeat, shuffle,
 * sleep timer and playlist rows, the speed label, duration texts, progress bars, and title and
 * artist text. Each adapter maps one bound value straight onto view properties and keeps no state.
 * Null inputs fall back to a default icon, a zero duration or zeroed progress. The JvmName
 * annotation sets the name of the Java class that holds these functions.
 */
@file:JvmName("MediaPlayerBindingKt")

package com.selrovex.core.binding

import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter

import com.selrovex.core.MediaPlayerProgress
import com.selrovex.core.R
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.api.PostTypeVideo
import com.selrovex.core.media.RepeatMode
import com.selrovex.core.util.TextUtils

@BindingAdapter("repeatMode")
fun repeatMode(
    imageView: AppCompatImageView,
    repeatMode: RepeatMode?
) {
    // A null mode takes the else branch and shows the no-repeat icon.
    when(repeatMode) {
        RepeatMode.ALL -> imageView.setImageResource(R.drawable.ic_repeat_all)
        RepeatMode.ONE -> imageView.setImageResource(R.drawable.ic_repeat_one)
        else -> imageView.setImageResource(R.drawable.ic_repeat_none)
    }
}

@BindingAdapter("playbackSpeed")
fun playbackSpeed(
    view: AppCompatTextView,
    playbackSpeed: Float?
) {
    // The accent colour marks any speed other than 1 or 0, and null counts as normal speed.
    if (playbackSpeed != 1f && playbackSpeed != 0f && playbackSpeed != null) {
        view.setTextColor(ResourcesCompat.getColor(view.context.resources, R.color.colorAccent, null))
    } else {
        view.setTextColor(ResourcesCompat.getColor(view.context.resources, R.color.colorGray, null))
    }
    // Only four speeds have labels. Any other value, such as 1.25f, shows "1x" but keeps the
    // accent colour from above.
    when(playbackSpeed) {
        0.5f -> view.text = "0.5x"
        1.0f -> view.text = "1x"
        1.5f -> view.text = "1.5x"
        2f -> view.text = "2x"
        else -> view.text = "1x"
    }
}

@BindingAdapter("shuffleMode")
fun shuffleMode(
    imageView: AppCompatImageView,
    isShuffleModeEnabled: Boolean
) {
    if (isShuffleModeEnabled) {
        imageView.setImageResource(R.drawable.ic_shuffle_enabled)
    } else {
        imageView.setImageResource(R.drawable.ic_shuffle)
    }
}

@BindingAdapter("isSleepTimerEnabled")
fun isSleepTimerEnabled(
    imageView: AppCompatImageView,
    isSleepTimerEnabled: Boolean
) {
    if (isSleepTimerEnabled) {
        imageView.setImageResource(R.drawable.ic_sleep_timer_enabled)
    } else {
        imageView.setImageResource(R.drawable.ic_sleep_timer)

    }
}

@BindingAdapter("duration")
fun duration(
    textView: AppCompatTextView,
    duration: Long
) {
    // The value is divided by 1000 with integer truncation before formatting, so 61999 becomes 61.
    // The postDuration adapter below passes its values without this division.
    textView.text = TextUtils.formatDuration(duration / 1000)
}

@BindingAdapter("postDuration")
fun duration(
    textView: AppCompatTextView,
    post: Post?
) {
    if (post == null) {
        textView.text = TextUtils.formatDuration(0L)
        return
    }
    val postable = post.postable
    // Only music and video postables carry a duration, and any other kind shows the same zero as a
    // null post.
    when(postable){
        is PostTypeMusic -> {
            textView.text = TextUtils.formatDuration((postable.duration).toLong())
        }
        is PostTypeVideo -> {
            textView.text = TextUtils.formatDuration((postable.duration).toLong())
        }
        else -> {
            textView.text = TextUtils.formatDuration(0L)
        }
    }
}

@BindingAdapter("durationProgress")
fun durationProgress(
    seekBar: AppCompatSeekBar,
    progress: MediaPlayerProgress?
) {
    // max is set before progress because a ProgressBar clamps progress to the current max. A null
    // progress zeroes all three values, and longs are truncated by toInt.
    seekBar.max = progress?.duration?.toInt() ?: 0
    seekBar.progress = progress?.progress?.toInt() ?: 0
    seekBar.secondaryProgress = progress?.bufferedProgress?.toInt() ?: 0
}

@BindingAdapter("durationProgress")
fun durationProgress(
    progressBar: ProgressBar,
    progress: MediaPlayerProgress?
) {
    // Same mapping as the AppCompatSeekBar overload, used for plain ProgressBar views.
    progressBar.max = progress?.duration?.toInt() ?: 0
    progressBar.progress = progress?.progress?.toInt() ?: 0
    progressBar.secondaryProgress = progress?.bufferedProgress?.toInt() ?: 0
}

@BindingAdapter("title")
fun setTitle(
    textView: AppCompatTextView, post: Post?
) {
    val postable = post?.postable
    // For a null post, or any postable other than music or video, the text is left as it was, not
    // cleared.
    when(postable){
        is PostTypeMusic -> textView.text = postable.title
    }
    when(postable){
        is PostTypeVideo -> textView.text = postable.title
    }
}

@BindingAdapter("artist")
fun setArtist(
    textView: AppCompatTextView, post: Post?
) {
    val postable = post?.postable
    // Same rule as the title adapter: other postable kinds leave the text untouched.
    when(postable){
        is PostTypeMusic -> textView.text = postable.artist
    }
    when(postable){
        is PostTypeVideo -> textView.text = postable.artist
    }
}

@BindingAdapter("playListItemIsPlayStatus")
fun playlistItemStatus(
    imageView: AppCompatImageView,
    isPlaying: Boolean
) {
    if (isPlaying) {
        imageView.setImageResource(R.drawable.ic_pause)
    } else {
        imageView.setImageResource(R.drawable.ic_play)
    }
}
