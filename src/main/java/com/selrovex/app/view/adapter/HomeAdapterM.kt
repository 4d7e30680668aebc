/*
 * Shows promotion lists as title rows followed by an optional footer row that reflects the loading
 * state and offers a retry. The footer exists only while `state` is LOADING or ERROR, and it
 * always takes the index just past the last promotion list. Because of this, `getItemCount`,
 * `getItemViewType` and `onBindViewHolder` all read the same `state` and list size. `setState` and
 * `insert` change that shared data and send the matching RecyclerView notifications, which keeps
 * the row count consistent with what the view already knows.
 */
package com.selrovex.app.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.api.ApiResponse
import com.selrovex.app.api.PromotionList
import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.listener.Retryable
import com.selrovex.app.type.ApiResponseStatus

/**
 * `insert` appends to the list passed in here through `addAll`, so the caller's list object and
 * the adapter's rows stay the same object.
 */
class HomeAdapterM(
    private val promotionLists: MutableList<PromotionList>,
    private val retryable: Retryable,
    val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts as LOADING, so a new adapter shows the footer right after whatever lists it was
     * given.
     */
    private var state: ApiResponseStatus = ApiResponseStatus.LOADING

    class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        // adding views references
        var tv = view.findViewById(R.id.tvPromotionListTitle) as AppCompatTextView

        fun bind(promotionList: PromotionList) {
            // bind views
            tv.text = promotionList.title
        }
    }

    /**
     * The footer receives a response that carries only a status, together with the retry callback,
     * through its data-binding variables.
     */
    class StateViewHolder(private var binding: RvItemFooterBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(response: ApiResponse<Any>, retryable: Retryable) {
            binding.response = response
            binding.retryable = retryable
        }
    }

    companion object {
        private const val VIEW_TYPE_DATA = 0
        private const val VIEW_TYPE_FOOTER = 1
    }

    /**
     * View type 0 inflates a promotion row, and any other type creates the footer.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder
        if (viewType == VIEW_TYPE_DATA) {
            val v =
                LayoutInflater.from(context).inflate(R.layout.rv_item_promotion_list_m, parent, false)
            holder = ViewHolder(v)
        } else {
            val binding = RvItemFooterBinding.inflate(LayoutInflater.from(context), parent, false)
            holder = StateViewHolder(binding)
        }
        return holder
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        promotionLists.size
        // Example: with 3 lists and state LOADING, the count is 4, and position 3 binds the footer
        // with a new `ApiResponse` built from the current state.
        if (getItemViewType(position) == VIEW_TYPE_DATA) {
            (holder as ViewHolder).bind(promotionLists[position])
        } else {
            (holder as StateViewHolder).bind(ApiResponse(status = state), retryable)
        }
    }

    override fun getItemCount(): Int {
        return promotionLists.size + if (hasFooter()) 1 else 0 // +1 for the footer row
    }

    /**
     * Any position at or past the list size is the footer, and `getItemCount` only exposes such a
     * position while `hasFooter` is true.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position < promotionLists.size) VIEW_TYPE_DATA else VIEW_TYPE_FOOTER
    }

    private fun hasFooter(): Boolean {
        return this.state == ApiResponseStatus.LOADING || this.state == ApiResponseStatus.ERROR
    }

    /**
     * Example: going from LOADING to ERROR keeps the footer, so the row is only changed, while
     * going from ERROR to a status without a footer removes it.
     */
    fun setState(state: ApiResponseStatus) {
        val hadFooter = hasFooter()
        this.state = state
        // Adds, removes or refreshes the footer slot, which always sits at index
        // `promotionLists.size`.
        if (hadFooter == hasFooter()) notifyItemChanged(promotionLists.size)
        else if (hadFooter) notifyItemRemoved(promotionLists.size) else notifyItemInserted(promotionLists.size)
    }

    /**
     * The old size is read before `addAll`, so the inserted range starts at the old end and a
     * visible footer moves down to the new size index.
     */
    fun insert(promotionLists: List<PromotionList>) {
        val i = this.promotionLists.size
        this.promotionLists.addAll(promotionLists)
        notifyItemRangeInserted(i, promotionLists.size)
    }
}
