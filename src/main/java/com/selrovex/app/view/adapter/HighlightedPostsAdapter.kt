/*
 * Shows highlighted posts in a RecyclerView as one row type with no footer and no load-more
 * trigger. Rows change only through insertAll, insert and remove, matched by id for removal.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.databinding.RvItemHighlightedPostBinding
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.core.api.HighlightedPost

class HighlightedPostsAdapter(
    private val items: MutableList<HighlightedPost>,
    private val postActionsHandler: PostActionsHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DATA = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HighlightedPostViewHolder(
            RvItemHighlightedPostBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as HighlightedPostViewHolder).bind(items[position], postActionsHandler)
    }

    /**
     * Every position uses the single highlighted-post layout.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DATA
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appending 3 posts to 5 notifies a range at 5 of count 3. clearList replaces the content and
     * redraws all rows.
     */
    fun insertAll(items: List<HighlightedPost>, clearList: Boolean = false) {
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }

    fun insert(item: HighlightedPost, position: Int = 0) {
        // An empty list is redrawn in full. Otherwise only the new position is notified, and that
        // position must be within 0 and the current size.
        if (items.isEmpty()) {
            this.items.add(position, item)
            notifyDataSetChanged()
        } else {
            this.items.add(position, item)
            notifyItemInserted(position)
        }
    }

    fun remove(item: HighlightedPost) {
        // Removes the first post whose id matches; an unknown id leaves the list untouched.
        val itemIndex = items.indexOfFirst { it.id == item.id }
        if (itemIndex > -1) {
            items.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)
        }
    }

    class HighlightedPostViewHolder(private val binding: RvItemHighlightedPostBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(highlightedPost: HighlightedPost, postActionsHandler: PostActionsHandler) {
            binding.highlightedPost = highlightedPost
            binding.postActionsHandler = postActionsHandler
            // Binds at once so the row holds the new post when it is measured.
            binding.executePendingBindings()
        }
    }

}
