/*
 * Binding adapter that picks the play, pause or waiting icon for a media button. The choice
 * depends on the player state and on whether the item shown is the one playing. The media player
 * accessor comes from Koin's root scope on first use, and it is only consulted to skip updates
 * while seeking.
 */
package com.selrovex.core.binding

import android.util.Log
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter

import com.selrovex.core.R
import com.selrovex.core.api.Post
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.type.PostType

import kotlin.jvm.JvmStatic

import org.koin.core.KoinComponent

object MediaPlayerBinding: KoinComponent {

    /**
     * This is resolved lazily, so Koin must be started before the first binding runs.
     */
    private val mpAccessor by lazy { getKoin().rootScope.get<MediaPlayerServiceAccessor>() }

    @JvmStatic
    @BindingAdapter(
        value = ["playState", "playingItem", "currentItem", "playIcon", "pauseIcon"],
        requireAll = false
    )
    fun playState(
        imageView: AppCompatImageView,
        state: Int,
        playingItem: Post? = null,
        currentItem: Post? = null,
        playIcon: Int? = null,
        pauseIcon: Int? = null
    ) {
        Log.i("checkvusiclogg", "playState: $state")
        // While isSeeking holds true, the icon is left as it is and visibility is not touched.
        if(mpAccessor.isSeeking.value == true){
            return
        }
        currentItem?.let {
            if(it.postableType == PostType.IMAGE){
                imageView.visibility = View.INVISIBLE
                // return@let leaves only this block, so an image post is hidden but still gets an
                // icon set below.
                return@let
            }
            imageView.visibility = View.VISIBLE
        }
        val mPlayIcon = playIcon ?: R.drawable.ic_play
        val mPauseIcon = pauseIcon ?: R.drawable.ic_pause

        // Player states: 2 = buffering, 3 = ready
        when {
            playingItem == null || currentItem == null -> {
                when (state) {
                    2 -> {
                        imageView.setImageResource(R.drawable.ic_wait)
                    }
                    3 -> {
                        imageView.setImageResource(mPauseIcon)
                    }
                    else -> {
                        imageView.setImageResource(mPlayIcon)
                    }
                }
            }
            // Example: state 3 with both ids equal to 7 shows pause. State 3 with playing id 7 and
            // current id 9 falls through to the play icon.
            state == 3 && playingItem.id == currentItem.id -> {
                imageView.setImageResource(mPauseIcon)
            }
            state == 2 && playingItem.id == currentItem.id -> {
                imageView.setImageResource(R.drawable.ic_wait)
            }
            else -> {
                imageView.setImageResource(mPlayIcon)
            }
        }
    }
}
