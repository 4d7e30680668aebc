/*
 * Feeds a RecyclerView with one media player row at position 0, one row per post in the accessor's
 * current playlist, and a footer that shows the load state with a retry action. The playlist is
 * read live from MediaPlayerServiceAccessor, taken lazily from the Koin root scope, so the adapter
 * itself keeps only the load state. Callers must report each state change through setState so the
 * footer row is inserted, removed or refreshed. Binding one of the last rows asks retryable for
 * more, and drag moves are passed to the accessor with the player row removed from the index.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemMediaPlayerBinding
import com.selrovex.app.databinding.RvItemPlaylistItemBinding
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.adapter.helper.RvItemTouchListener
import com.selrovex.app.view.media.MediaPlayerFragment
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.type.ApiResponseStatus
import org.koin.core.KoinComponent

class MediaPlayerAdapter(
    val viewLifecycleOwner: LifecycleOwner,
    private val displayWidth: Int,
    private val mediaPlayerHandler: MediaPlayerFragment.MediaPlayerHandler,
    private val postActionsHandler: PostActionsHandler,
    private val retryable: Retryable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    KoinComponent, RvItemTouchListener {

    private val rootKoinScope = getKoin().rootScope
    /**
     * Resolved on first use rather than at construction, so the service accessor is not needed
     * until the list is first queried.
     */
    private val mpAccessor by lazy { rootKoinScope.get<MediaPlayerServiceAccessor>() }
    /**
     * Starts as LOADING, and any state other than END shows the footer, so a footer row is there
     * from the start.
     */
    private var state: ApiResponseStatus = ApiResponseStatus.LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_MEDIA_PLAYER -> MediaPlayerViewHolder(
                RvItemMediaPlayerBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            VIEW_TYPE_DATA -> PlayListItemViewHolder(
                RvItemPlaylistItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            else -> StateViewHolder(
                RvItemFooterBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Request the next page when binding one of the last items.
        if (
            (position > itemCount - 5)
            && (state == ApiResponseStatus.SUCCESS)
            && ((holder is MediaPlayerViewHolder) || (holder is PlayListItemViewHolder))
        ) {
            // Only fires while the state is SUCCESS, and only for player or playlist rows. With 20
            // items, binding any of positions 16 to 19 calls retry.
            retryable.retry()
        }
        when {
            getItemViewType(position) == VIEW_TYPE_MEDIA_PLAYER -> (holder as MediaPlayerViewHolder).bind(
                mpAccessor,
                viewLifecycleOwner,
                displayWidth,
                mediaPlayerHandler,
                postActionsHandler
            )
            // Playlist items follow the player row, hence the offset of one.
            getItemViewType(position) == VIEW_TYPE_DATA -> (holder as PlayListItemViewHolder).bind(
                mpAccessor.currentPlaylist[position - 1],
                postActionsHandler,
                viewLifecycleOwner,
                mpAccessor
            )
            else -> (holder as StateViewHolder).bind(
                ApiResponse(status = state),
                retryable
            )
        }
    }

    /**
     * The footer test runs before the position 0 test. With 3 posts this gives 0 for the player, 1
     * to 3 for posts and 4 for the footer. With an empty playlist the footer sits at 1.
     */
    override fun getItemViewType(position: Int): Int = when {
        (position == mpAccessor.currentPlaylist.size + 1) -> VIEW_TYPE_FOOTER
        (position == 0) -> VIEW_TYPE_MEDIA_PLAYER
        else -> VIEW_TYPE_DATA
    }

    /**
     * With 3 posts this is 5 while loading and 4 once END hides the footer.
     */
    override fun getItemCount(): Int = mpAccessor.currentPlaylist.size + 1 + (if (hasFooter()) 1 else 0)

    /**
     * False only when the state is END and the playlist has posts. An empty playlist at END still
     * keeps its footer.
     */
    private fun hasFooter(): Boolean = (((mpAccessor.currentPlaylist.size + 1) == 1)
            && (state == ApiResponseStatus.END)) || (state != ApiResponseStatus.END)

    fun setState(state: ApiResponseStatus) {
        // The footer's presence is compared before and after the change to pick the right notify
        // call. Its index, playlist size + 1, is the same either way.
        val hadFooter = hasFooter()
        this.state = state
        val footer = mpAccessor.currentPlaylist.size + 1
        // For example, with 3 posts going from SUCCESS to END, hadFooter is true and hasFooter is
        // now false, so row 4 is removed.
        if (hadFooter == hasFooter()) notifyItemChanged(footer)
        else if (hadFooter) notifyItemRemoved(footer) else notifyItemInserted(footer)
    }

    override fun onItemMove(oldPosition: Int, newPosition: Int) {
        // Row 0, the player, can neither move nor be a drop target, and the last adapter position
        // is excluded as a target.
        if ((newPosition != 0) && (oldPosition != 0) && (newPosition < itemCount - 1)) {
            notifyItemMoved(oldPosition, newPosition)
            // Adapter positions are shifted down by one to give playlist indices, so moving row 2
            // to row 4 calls changePosition(1, 3).
            mpAccessor.changePosition(oldPosition - 1, newPosition - 1)
        }
    }

    /**
     * The view type values double as the keys that onCreateViewHolder switches on.
     */
    companion object {
        private const val VIEW_TYPE_MEDIA_PLAYER = 0
        private const val VIEW_TYPE_DATA = 1
        private const val VIEW_TYPE_FOOTER = 2
    }

    class MediaPlayerViewHolder(private var binding: RvItemMediaPlayerBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mpAccessor: MediaPlayerServiceAccessor,
            viewLifecycleOwner: LifecycleOwner,
            displayWidth: Int,
            mediaPlayerHandler: MediaPlayerFragment.MediaPlayerHandler,
            handler: PostActionsHandler
        ) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.mpAccessor = mpAccessor
            binding.coverSize = displayWidth
            binding.playlistType = mpAccessor.currentPlaylistType
            binding.handler = handler
            binding.tvTitle.isSelected = true
            binding.tvArtist.isSelected = true
            with(binding.playerView) {
                // Assigning through null detaches the view from whatever player it held before the
                // accessor's player is set.
                player = null
                player = mpAccessor.getMediaPlayer()
            }
            binding.mediaPlayerHandler = mediaPlayerHandler
            // Applies the bindings at once, so the recycled row shows the new values before it is
            // drawn.
            binding.executePendingBindings()
        }
    }

    class PlayListItemViewHolder(private var binding: RvItemPlaylistItemBinding)
        : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            post: Post,
            handler: PostActionsHandler,
            viewLifecycleOwner: LifecycleOwner,
            mpAccessor: MediaPlayerServiceAccessor
        ) {
            binding.lifecycleOwner = viewLifecycleOwner
            binding.post = post
            binding.mpAccessor = mpAccessor
            binding.playlistType = mpAccessor.currentPlaylistType
            binding.handler = handler
            binding.executePendingBindings()
        }
    }

    class StateViewHolder(private var binding: RvItemFooterBinding)
        : RecyclerView.ViewHolder(binding.root) {
        /**
         * The footer gets an ApiResponse that carries only the adapter's current status.
         */
        fun bind(response: ApiResponse<Any>, retryable: Retryable) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }
}
