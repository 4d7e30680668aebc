/*
 * Shows a paged list of transaction history entries followed by one status footer row, and asks
 * the Retryable for more data as the user scrolls near the end. The caller drives paging: it feeds
 * pages through insertAll and reports progress through setState. The adapter uses that state both
 * to decide whether the footer slot exists and to gate the next load. When the footer is present
 * it sits at index items.size, so the caller's list should change only through these methods to
 * keep positions and notifications in step.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.R
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemTransactionsListBinding
import com.selrovex.app.listener.Retryable
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.TransactionsHistory
import com.selrovex.core.type.ApiResponseStatus

class TransactionPerPlayHistoryAdapter(
        private val items: MutableList<TransactionsHistory>,
        private val retryable: Retryable
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Starts as LOADING, so a fresh empty adapter shows one footer row before any data arrives.
     */
    private var state = ApiResponseStatus.LOADING

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_LIST -> TransactionHistoryHolder(
                    RvItemTransactionsListBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            else -> StateViewHolder(RvItemFooterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Load the next page when the list is close to its end
        if (position > (items.size - 3) && state == ApiResponseStatus.SUCCESS) {
            // With 10 items, binding position 8, 9 or the footer at 10 calls retry, but only while
            // state is SUCCESS, so no further call happens until setState reports SUCCESS again.
            retryable.retry()
        }
        // The footer gets a fresh ApiResponse carrying only the current state, which its layout
        // reads through data binding.
        when (getItemViewType(position)) {
            VIEW_TYPE_LIST -> (holder as TransactionHistoryHolder).bind(items[position])
            else -> (holder as TransactionPerPlayHistoryAdapter.StateViewHolder)
                    .bind(ApiResponse(status = state), retryable)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Any position past the last item maps to the footer; with an empty list that is position
        // 0.
        return when (position) {
            in (0..(items.size - 1)) -> VIEW_TYPE_LIST
            else -> VIEW_TYPE_FOOTER
        }
    }

    override fun getItemCount(): Int {
        return items.size + if (hasFooter()) 1 else 0
    }

    private fun hasFooter(): Boolean {
        // The footer is dropped only when state is END and there is at least one item; END on an
        // empty list keeps it, and every other state shows it.
        return (items.size == 0 && state == ApiResponseStatus.END) || state != ApiResponseStatus.END
    }

    fun setState(state: ApiResponseStatus) {
        // Compares footer presence before and after the change so RecyclerView gets the matching
        // event at index items.size: a rebind when presence is unchanged, a removal when the
        // footer goes away (END after items arrived), or an insertion when it comes back.
        val hadFooter = hasFooter()
        this.state = state
        if (hadFooter == hasFooter()) notifyItemChanged(items.size)
        else if (hadFooter) notifyItemRemoved(items.size) else notifyItemInserted(items.size)
    }

    fun getItemsSize(): Int = items.size

    /**
     * With clearList the whole list is replaced and redrawn; otherwise the page is appended, e.g.
     * 20 items plus a page of 10 notifies an insert of 10 at index 20, just before the footer.
     */
    fun insertAll(items: List<TransactionsHistory>, clearList: Boolean = false) {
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

    /**
     * Prepends by default; position must lie within 0..items.size or the list throws.
     */
    fun insert(item: TransactionsHistory, position: Int = 0) {
        this.items.add(position, item)
        notifyItemInserted(position)
    }

    /**
     * Entries are matched by id, the first match is replaced, and an unknown id is ignored.
     */
    fun update(item: TransactionsHistory) {
        val position = items.indexOfFirst { it.id == item.id }
        if (position > -1) {
            items[position] = item
            notifyItemChanged(position)
        }
    }

    /**
     * Matches by id like update; only the first match is removed, and an unknown id does nothing.
     */
    fun remove(item: TransactionsHistory) {
        val position = items.indexOfFirst { it.id == item.id }
        if (position > -1) {
            items.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun removeAll() {
        this.items.clear()
        notifyDataSetChanged()
    }

    class StateViewHolder(private var binding: RvItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(response: ApiResponse<Any>, retryable: Retryable) {
            binding.response = response
            binding.retryable = retryable
            binding.executePendingBindings()
        }
    }

    inner class TransactionHistoryHolder(
            private val binding: RvItemTransactionsListBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * fromDate and toDate must be non-null and at least 10 characters long, or bind throws;
         * the description line is filled in before being hidden when the description is blank.
         */
        fun bind(transactionsHistory: TransactionsHistory) {
            binding.txtIbanPresentation.text = transactionsHistory.iban
            binding.txtTrackingNumberPresentation.text = transactionsHistory.trackingCode
            binding.statusPresentation.text = transactionsHistory.statusText
            binding.txtDescription.text = "${binding.root.context.getText(R.string.description)} : ${transactionsHistory.description}"
            if (transactionsHistory.description.isNullOrBlank()) {
                binding.txtDescription.visibility = View.GONE
            } else {
                binding.txtDescription.visibility = View.VISIBLE
            }
            binding.txtPricePresentation.text = "${transactionsHistory.amount}"
            binding.txtNumberOfPlaysPresentation.text = "${transactionsHistory.playsCount}"
            // Only the date part (yyyy-MM-dd) of both bounds is shown
            binding.txtDatePresentation.text = String.format(
                    "${binding.root.context.getText(R.string.from)} %s ${binding.root.context.getText(R.string.to)} %s",
                    "${transactionsHistory.fromDate!!.substring(0, 10)}",
                    "${transactionsHistory.toDate!!.substring(0, 10)}")
        }
    }

    companion object {
        /**
         * The two values only need to differ, since getItemViewType returns them and
         * onCreateViewHolder switches on them.
         */
        private const val VIEW_TYPE_LIST = 1
        private const val VIEW_TYPE_FOOTER = 2
    }
}
