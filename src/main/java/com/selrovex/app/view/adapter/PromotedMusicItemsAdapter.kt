/*
 * Shows a list of Post items as rows of the simple music layout, using data binding.
 * onCreateViewHolder inflates the row binding and wraps it in a MusicViewHolder, and
 * onBindViewHolder passes the post at that position, along with the adapter's lifecycle owner, to
 * bind. The adapter keeps the list given to its constructor and changes it in place through
 * insertAll, so any caller holding that list sees the same changes.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selrovex.app.databinding.RvItemSimpleMusicBinding
import com.selrovex.core.api.Post
import com.selrovex.core.media.MediaPlayerServiceAccessor
import org.koin.core.KoinComponent
import org.koin.core.inject

class PromotedMusicItemsAdapter(private val items: MutableList<Post>, val lifecycleOwner: LifecycleOwner) : RecyclerView.Adapter<ViewHolder>(), KoinComponent {


    /**
     * The media player accessor is resolved through Koin lazily, on its first read inside bind.
     */
    class MusicViewHolder(private var binding: RvItemSimpleMusicBinding) : RecyclerView.ViewHolder(binding.root), KoinComponent {
        private val mpAccessor: MediaPlayerServiceAccessor by inject()
        fun bind(post: Post, lifecycleOwner: LifecycleOwner) {
            binding.post = post
            binding.mpAccessor = mpAccessor
            binding.lifecycleOwner = lifecycleOwner
            // Applies the new variables right away instead of on the next frame, so a recycled row
            // never briefly shows the previous post.
            binding.executePendingBindings()
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RvItemSimpleMusicBinding.inflate(layoutInflater, parent, false)
        return MusicViewHolder(binding)
    }

    /**
     * The cast holds because onCreateViewHolder ignores viewType and only creates MusicViewHolder.
     */
    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as MusicViewHolder).bind(items[position], lifecycleOwner)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }


    /**
     * The parameter shadows the field, so the field is reached as this.items. With 5 items held
     * and 3 appended, the size becomes 8 and rows 5 to 7 are announced as inserted.
     */
    fun insertAll(items: List<Post>, clearList: Boolean = false) {
        // replace or append items and reflect that in UI
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            notifyItemRangeInserted(this.items.size - items.size, items.size) // starting position, items size
        }
    }
}
