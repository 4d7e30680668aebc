/*
 * Shows posts in a RecyclerView with one data-bound row layout, and keeps the list order in step
 * with drag moves. Each row is given the post, the lifecycle owner, a media player accessor
 * fetched lazily from the Koin root scope, the action handler, the playlist type and the whole
 * list wrapped as PlaylistItems. insertAll, remove and onItemMove change the shared mutable list
 * and send the matching RecyclerView change notifications.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.databinding.RvItemLocalItemBinding
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.app.view.adapter.helper.RvItemTouchListener
import com.selrovex.core.PlaylistItems
import com.selrovex.core.api.Post
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor

import org.koin.core.KoinComponent

class LocalMediaAdapter constructor(
    val items: MutableList<Post>,
    val viewLifecycleOwner: LifecycleOwner,
    val handler: PostActionsHandler,
    val playlistType: MediaPlayerService.PlaylistTypes
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), RvItemTouchListener, KoinComponent {


    private val rootScope = getKoin().rootScope

    /**
     * Looked up on first use, which is the first bind, not when the adapter is built.
     */
    private val mpAccessor by lazy {
        rootScope.get<MediaPlayerServiceAccessor>()
    }

    companion object {
        /**
         * This is the only view type getItemViewType returns, so onCreateViewHolder ignores
         * viewType and onBindViewHolder can cast every holder.
         */
        private const val VIEW_TYPE_DATA = 1
    }

    class PlayListItemViewHolder
        (private var binding: RvItemLocalItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            post: Post,
            viewLifecycleOwner: LifecycleOwner,
            mpAccessor: MediaPlayerServiceAccessor,
            handler: PostActionsHandler,
            playlistType: MediaPlayerService.PlaylistTypes,
            playlistItems: PlaylistItems
        ) {
            // The lifecycle owner lets LiveData expressions in the layout update while the view
            // lifecycle is active.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.post = post
            binding.mpAccessor = mpAccessor
            binding.handler = handler
            binding.playlistType = playlistType
            binding.playlist = playlistItems

            // Applies the bindings now, so a recycled row does not briefly show the previous post.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val layoutInflater = LayoutInflater.from(parent.context)


        val binding = RvItemLocalItemBinding.inflate(
            layoutInflater, parent, false
        )

        return PlayListItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val postEntity = items[position]
        val viewHolder = holder as PlayListItemViewHolder

        // PlaylistItems is built over the adapter's full list on every bind, so each row sees the
        // whole playlist and not just its own post.
        viewHolder.bind(
            postEntity,
            viewLifecycleOwner,
            mpAccessor,
            handler,
            playlistType,
            PlaylistItems(items)

        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DATA
    }


    /**
     * The handler gets the post at oldPosition and its target index before the list changes. The
     * list is then reordered by a remove and an insert: [A,B,C] moving 0 to 2 removes A, leaving
     * [B,C], and inserts it at 2, giving [B,C,A].
     */
    override fun onItemMove(oldPosition: Int, newPosition: Int) {

        handler.changePosition(items[oldPosition], newPosition)
        notifyItemMoved(oldPosition, newPosition)
        items.add(newPosition, items.removeAt(oldPosition))
    }

    /**
     * With clearList the list is replaced and fully redrawn. Otherwise posts are appended and the
     * range starts at the old size: 3 existing plus 2 new gives size 5, so the start is 5−2 = 3
     * and the count is 2.
     */
    fun insertAll(items: List<Post>, clearList: Boolean = false) {

        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }


    /**
     * Matches by id rather than by equality and removes only the first match. It does nothing when
     * no post has that id.
     */
    fun remove(item: Post) {

        val index = items.indexOfFirst { it.id == item.id }
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }


}
