/*
 * Lists setting rows in a RecyclerView, both headers and items, with an optional insight row in
 * front. That row exists only while transactionPerPlayData is non-null, which getItemCount,
 * getItemViewType and onBindViewHolder all check, so the settings list shifts down by one whenever
 * it is set. Assigning the property refreshes the whole list. Item rows and the insight row share
 * the selection listener, while headers receive none.
 */
package com.selrovex.app.view.adapter

import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.databinding.RvItemSettingHeaderBinding
import com.selrovex.app.databinding.RvItemSettingInsightBinding
import com.selrovex.app.databinding.RvItemSettingItemBinding
import com.selrovex.app.listener.SettingsItemSelectionListener
import com.selrovex.core.api.SettingInfo
import com.selrovex.core.type.SettingItemType
import com.selrovex.core.util.SettingItem

class SettingRootAdapter(
    private val items: List<SettingItem>,
    private val settingsItemSelectionListener: SettingsItemSelectionListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * These are view type codes. FOOTER is only returned for positions past the item count,
         * and for that code onCreateViewHolder builds a plain item row.
         */
        private const val TYPE_INSIGHT = 2
        private const val VIEW_TYPE_HEADER = 0
        private const val VIEW_TYPE_ITEM = 1
        private const val VIEW_TYPE_FOOTER = 3
    }

    /**
     * Holds the insight data shown in row 0. Any assignment, including null, triggers a full
     * rebind because the row count and every position may shift.
     */
    var transactionPerPlayData: SettingInfo? = null
        set(value) {
            field = value
            Log.i("check", "im here " + value)
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when (viewType) {
            VIEW_TYPE_HEADER -> {
                val binding = RvItemSettingHeaderBinding
                    .inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
            VIEW_TYPE_ITEM -> {
                val binding =
                    RvItemSettingItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
            TYPE_INSIGHT -> {
                val binding =
                    RvItemSettingInsightBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                return InsightViewHolder(binding)
            }
            else -> {
                val binding =
                    RvItemSettingItemBinding
                        .inflate(LayoutInflater.from(parent.context), parent, false)
                return ItemViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // When insight data is present it takes position 0, shifting the settings items by one
        val index = if (hasTransaction()) position - 1 else position
        when (holder) {
            is HeaderViewHolder -> holder.bind(items[index])
            is ItemViewHolder -> {
                holder.bind(items[index], settingsItemSelectionListener)
            }
            is InsightViewHolder -> {
                transactionPerPlayData?.let {
                    holder.bind(it, settingsItemSelectionListener)
                } ?: run {
                    Log.i("check", "onBindViewHolder: null ")
                }
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The upper bound matches getItemCount, so the footer branch is not reached for any
        // position the RecyclerView asks about. For example, with 3 items and insight data the
        // count is 4, position 0 is the insight row and position 2 reads items[1].
        if (position < if (hasTransaction()) items.size + 1 else items.size) {
            if (hasTransaction()) {
                return if (position == 0) {
                    TYPE_INSIGHT
                } else {
                    if (items[position - 1].type == SettingItemType.HEADER) {
                        VIEW_TYPE_HEADER
                    } else VIEW_TYPE_ITEM
                }
            }
            return if (items[position].type == SettingItemType.HEADER) {
                VIEW_TYPE_HEADER
            } else VIEW_TYPE_ITEM
        }
        return VIEW_TYPE_FOOTER
    }

    private fun hasTransaction() = transactionPerPlayData != null

    /**
     * Adds one extra row for the insight block when data is present, so with 0 items and data set
     * the count is 1.
     */
    override fun getItemCount() = if (hasTransaction()) {
        items.size + 1
    } else {
        items.size
    }

    class HeaderViewHolder(private var binding: RvItemSettingHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Headers bind only the item, so they have no selection listener to call.
         */
        fun bind(item: SettingItem) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    class ItemViewHolder(private var binding: RvItemSettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SettingItem, settingsItemSelectionListener: SettingsItemSelectionListener) {
            binding.item = item
            binding.selectionListener = settingsItemSelectionListener
            binding.executePendingBindings()
        }
    }

    class InsightViewHolder(private var binding: RvItemSettingInsightBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SettingInfo, settingsItemSelectionListener: SettingsItemSelectionListener) {
            binding.item = item
            binding.selectionListener = settingsItemSelectionListener
            binding.executePendingBindings()
        }
    }
}
