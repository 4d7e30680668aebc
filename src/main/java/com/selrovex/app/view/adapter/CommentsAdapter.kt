/*
 * Shows a paged list of comments in a RecyclerView, followed by one footer row for the current
 * load status. Pages arrive through insertAll, single changes through insert and remove, and the
 * status through setState. Whether the footer shows depends on that status and on whether the list
 * is empty. The list passed to the constructor is the one changed in place.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.databinding.RvItemCommentBinding
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.CommentsFragment
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Comment
import com.selrovex.core.listener.TextLinkClickListener
import com.selrovex.core.type.ApiResponseStatus

class CommentsAdapter(
    private val items: MutableList<Comment>,
    private val retryable: Retryable,
    private val commentHandler: CommentsFragment.CommentItemHandler,
    private val textLinkClickListener: TextLinkClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Load status that drives the footer. It starts as LOADING, so a new adapter shows a footer
     * before any comment arrives.
     */
    private var state: ApiResponseStatus = ApiResponseStatus.LOADING

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_FOOTER = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_DATA -> {
                CommentViewHolder(
                    RvItemCommentBinding.inflate(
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
        // Fires only for comment rows among the last two. With 10 comments, positions 8 and 9 pass
        // because they exceed 7, and only in SUCCESS state; binding the footer never triggers it.
        if (position > items.size - 3 && state == ApiResponseStatus.SUCCESS && holder is CommentViewHolder) {
            retryable.retry()
        }

        when (getItemViewType(position)) {
            VIEW_TYPE_DATA -> (holder as CommentViewHolder).bind(
                items[position],
                commentHandler,
                textLinkClickListener
            )
            else -> (holder as StateViewHolder).bind(
                ApiResponse<Any>(status = state),
                retryable
            )
        }
    }

    /**
     * Positions from 0 up to items.size minus one are comments; the one position after them, when
     * present, is the footer.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < items.size) {
            VIEW_TYPE_DATA
        } else {
            VIEW_TYPE_FOOTER
        }
    }

    override fun getItemCount(): Int {
        return items.size + if (hasFooter()) 1 else 0
    }

    private fun hasFooter(): Boolean {
        // The footer shows in every state but END, and in END only when no comments exist. END
        // with 5 comments gives 5 rows, while END with 0 gives 1.
        return (items.size == 0 && state == ApiResponseStatus.END) || (state != ApiResponseStatus.END)
    }

    fun setState(state: ApiResponseStatus) {
        // Footer presence is read before and after the change, so the slot at index items.size is
        // notified as inserted, removed or changed.
        val hadFooter = hasFooter()
        this.state = state
        if (hadFooter == hasFooter()) notifyItemChanged(items.size)
        else if (hadFooter) notifyItemRemoved(items.size) else notifyItemInserted(items.size)
    }

    /**
     * With clearList the list is replaced and redrawn in full. Otherwise the page is appended, so
     * 20 comments plus 10 new ones notify a range from 20 of count 10.
     */
    fun insertAll(items: List<Comment>, clearList: Boolean = false) {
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

    fun insert(item: Comment, position: Int = 0) {
        // position must lie between 0 and the current size, as MutableList.add requires.
        if (items.isEmpty()) {
            this.items.add(position, item)
            notifyDataSetChanged()
        } else {
            this.items.add(position, item)
            notifyItemInserted(position)
        }
    }

    fun remove(item: Comment) {
        // Matches by id rather than equality and removes only the first match; an unknown id
        // changes nothing.
        val itemIndex = items.indexOfFirst { it.id == item.id }
        if (itemIndex > -1) {
            items.removeAt(itemIndex)
            notifyItemRemoved(itemIndex)
        }
    }

    class CommentViewHolder(private val binding: RvItemCommentBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            comment: Comment,
            commentHandler: CommentsFragment.CommentItemHandler,
            textClickListener: TextLinkClickListener
        ) {
            binding.comment = comment
            binding.commentHandler = commentHandler
            binding.textClickListener = textClickListener
            // Applies the bindings at once rather than on the next frame, so a recycled row shows
            // the new comment when measured.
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
