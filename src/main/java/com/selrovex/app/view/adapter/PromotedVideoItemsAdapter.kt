/*
 * Shows Post items as rows of the simple video layout. Each row is bound to its post, a media
 * player accessor from Koin, an optional PromotionList, the action handler and the lifecycle
 * owner. Every row in one adapter shares the same promotion list and handler, while the post
 * changes by position. onCreateViewHolder inflates the binding, onBindViewHolder fills it, and
 * insertAll changes the held list and notifies the RecyclerView.
 */
package com.selrovex.app.view.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selrovex.app.databinding.RvItemSimpleVideoBinding
import com.selrovex.app.listener.PromotionListActionsHandler
import com.selrovex.core.api.Post
import com.selrovex.core.api.PromotionList
import com.selrovex.core.media.MediaPlayerServiceAccessor
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * promotionList has a default of null but comes before displayMetrics, so a caller that omits it
 * must pass displayMetrics as a named argument.
 */
class PromotedVideoItemsAdapter(private val items: MutableList<Post>,
                                private val promotionListActionsHandler: PromotionListActionsHandler,
                                val lifecycleOwner: LifecycleOwner,
                                private val promotionList: PromotionList? = null,
                                private val displayMetrics: DisplayMetrics)
    : RecyclerView.Adapter<ViewHolder>(), KoinComponent {


    /**
     * Each holder resolves its own accessor reference through Koin, lazily on first use in bind.
     */
    class VideoViewHolder(private var binding: RvItemSimpleVideoBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {
        private val mpAccessor: MediaPlayerServiceAccessor by inject()
        fun bind(post: Post,
                 promotionListActionsHandler: PromotionListActionsHandler,
                 promotionList: PromotionList?,
                 lifecycleOwner: LifecycleOwner,
                 displayMetrics: DisplayMetrics) {
            binding.post = post
            binding.mpAccessor = mpAccessor
            // This may be null when the adapter was built without a promotion list, so the layout
            // must handle a null promotionList.
            binding.promotionList = promotionList
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.lifecycleOwner = lifecycleOwner
            // Pushes all five variables into the views at once, so a recycled row shows its new
            // post at once.
            binding.executePendingBindings()
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RvItemSimpleVideoBinding.inflate(layoutInflater, parent, false)
        return VideoViewHolder(binding)
    }

    /**
     * Safe only because onCreateViewHolder returns VideoViewHolder for every viewType.
     */
    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as VideoViewHolder)
                .bind(items[position],
                        promotionListActionsHandler,
                        promotionList,
                        lifecycleOwner,
                        displayMetrics)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    /**
     * When clearList is true, the old rows are dropped and everything is redrawn. Otherwise the
     * new posts are added at the end, keeping the existing rows and their positions.
     */
    fun insertAll(items: List<Post>, clearList: Boolean = false) {
        // replace or append items and reflect that in UI
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            // After adding 2 posts to 10, the size is 12, so the rows announced as inserted start
            // at 10 with count 2.
            notifyItemRangeInserted(this.items.size - items.size, items.size) // starting position, items size
        }
    }
}
