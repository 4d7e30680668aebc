/*
 * Binding adapter that picks a play-button image from a player state number and, when given, the
 * post being played and the post being shown. It first reads a seeking flag from the media player
 * service accessor, taken lazily from Koin's root scope, and leaves the view untouched while
 * seeking. State 3 shows the pause icon, state 2 a wait icon, and anything else the play icon.
 * When both posts are present, those icons apply only if their ids match.
 */
package com.selrovex.app.binding

import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.BindingAdapter
import com.selrovex.app.R
import com.selrovex.app.api.Post
import com.selrovex.app.media.MediaPlayerServiceAccessor
import com.selrovex.app.type.PostType
import kotlin.jvm.JvmStatic
import org.koin.core.KoinComponent
import org.koin.core.scope.Scope

object MediaPlayerBinding : KoinComponent {

    private val rootScope: Scope = getKoin().rootScope
    private val mpAccessor: MediaPlayerServiceAccessor by lazy { rootScope.get() }

    @BindingAdapter(
        value = [
            "playState",
            "playingItem",
            "currentItem",
            "playIcon",
            "pauseIcon"
        ],
        requireAll = false
    )
    @JvmStatic
    fun playState(
        imageView: AppCompatImageView,
        state: Int,
        playingItem: Post? = null,
        currentItem: Post? = null,
        playIcon: Int? = null,
        pauseIcon: Int? = null
    ) {

        // A null flag value counts as not seeking.
        if (mpAccessor.isSeeking().value == true) {
            return
        } else {
            if (currentItem != null) {
                // INVISIBLE hides the button for image posts but keeps its space in the layout.
                if (currentItem.postableType == PostType.IMAGE) {
                    imageView.visibility = View.INVISIBLE
                } else {
                    imageView.visibility = View.VISIBLE
                }
            }

            // Custom icons fall back to the defaults when their attributes are absent. The wait
            // icon cannot be overridden.
            val playDrawable = playIcon ?: R.drawable.ic_play
            val pauseDrawable = pauseIcon ?: R.drawable.ic_pause

            // For example, state 3 with playing id 5 and current id 7 shows the play icon, because
            // a different post is playing.
            if (playingItem != null && currentItem != null) {
                if (state == 3 && playingItem.id == currentItem.id) {
                    imageView.setImageResource(pauseDrawable)
                } else if (state == 2 && playingItem.id == currentItem.id) {
                    imageView.setImageResource(R.drawable.ic_wait)
                } else {
                    imageView.setImageResource(playDrawable)
                }
            } else {
                // Without both posts, the state alone decides the icon.
                when (state) {
                    3 -> {
                        imageView.setImageResource(pauseDrawable)
                    }
                    2 -> {
                        imageView.setImageResource(R.drawable.ic_wait)
                    }
                    else -> {
                        imageView.setImageResource(playDrawable)
                    }
                }
            }
        }
    }
}
