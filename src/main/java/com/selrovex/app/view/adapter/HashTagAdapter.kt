/*
 * Lists hashtags in a RecyclerView, with a trailing footer row that shows the load status and
 * offers a retry. Callers append pages with insertAll, edit rows with insert, update, remove and
 * removeAll, and report status through setState. Binding one of the last two hashtags while in
 * SUCCESS state calls retryable.retry(). That is the same callback the footer receives.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemHashTagBinding
import com.selrovex.app.listener.HashtagItemActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.HashTag
import com.selrovex.core.type.ApiResponseStatus

class HashTagAdapter(
    private val items: MutableList<HashTag>,
    private val retryable: Retryable,
    private val handler: HashtagItemActionsHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as LOADING, so the footer appears before any data is set.
     */
    private var state: ApiResponseStatus = ApiResponseStatus.LOADING

    companion object {
        private const val VIEW_TYPE_LIST = 0
        private const val VIEW_TYPE_FOOTER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LIST -> {
                HashTagViewHolder(
                    RvItemHashTagBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
            else -> {
                StateViewHolder(
                    RvItemFooterBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // With 6 hashtags, only positions 4 and 5 satisfy position > 3. The footer holder is
        // excluded by the type check.
        if (position > items.size - 3 && state == ApiResponseStatus.SUCCESS && holder is HashTagViewHolder) {
            retryable.retry()
        }

        when (getItemViewType(position)) {
            VIEW_TYPE_LIST -> (holder as HashTagViewHolder).bind(
                items[position],
                handler
            )
            else -> (holder as StateViewHolder).bind(
                ApiResponse<Any>(status = state),
                retryable
            )
        }
    }

    /**
     * Everything after the last hashtag is the footer, which is the only extra row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            VIEW_TYPE_LIST
        } else {
            VIEW_TYPE_FOOTER
        }
    }

    override fun getItemCount(): Int {
        return items.size + if (hasFooter()) 1 else 0
    }

    private fun hasFooter(): Boolean {
        // Footer is absent only in END with at least one hashtag. An empty list in END keeps one
        // row for the footer.
        return (items.size == 0 && state == ApiResponseStatus.END) || (state != ApiResponseStatus.END)
    }

    fun setState(state: ApiResponseStatus) {
        val hadFooter = hasFooter()
        this.state = state
        // Adds, removes or refreshes the footer slot at index items.size.
        if (hadFooter == hasFooter()) notifyItemChanged(items.size)
        else if (hadFooter) notifyItemRemoved(items.size) else notifyItemInserted(items.size)
    }

    fun getItemsSize(): Int {
        return items.size
    }

    /**
     * Appending 10 hashtags to 30 notifies a range inserted at 30 of count 10. clearList instead
     * swaps the whole content.
     */
    fun insertAll(items: List<HashTag>, clearList: Boolean = false) {
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            // A first page fills a list that showed only its footer, so it is drawn anew from the top.
            if (this.items.size == items.size) notifyDataSetChanged()
            else notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }

    fun insert(item: HashTag, position: Int = 0) {
        // Unlike insert in the comments list, this always notifies a single insertion, even into
        // an empty list. position must be within 0 and the current size.
        this.items.add(position, item)
        notifyItemInserted(position)
    }

    fun update(item: HashTag) {
        // Finds the row by id and replaces it in place. A hashtag whose id is not present is
        // ignored.
        val itemIndex = items.indexOfFirst { it.id == item.id }
        if (itemIndex > -1) {
            items[itemIndex] = item
            notifyItemChanged(itemIndex)
        }
    }

    fun remove(item: HashTag) {
        // Only the first row with a matching id is removed.
        val itemIndex = items.indexOfFirst { it.id == item.id }
        if (itemIndex > -1) {
            items.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)
        }
    }

    fun removeAll() {
        // The footer remains governed by state; in END the cleared list gets a footer row again.
        items.clear()
        notifyDataSetChanged()
    }

    class HashTagViewHolder(private val binding: RvItemHashTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            hashTag: HashTag,
            handler: HashtagItemActionsHandler
        ) {
            binding.hashTag = hashTag
            binding.handler = handler
            // Forces the binding immediately so the row is correct before layout.
            binding.executePendingBindings()
        }
    }

    class StateViewHolder(private val binding: RvItemFooterBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            response: ApiResponse<Any>,
            retryable: Retryable
        ) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }

}
