/*
 * Shows RadioStation items as rows of the simple radio layout. Each row is bound to its station,
 * the shared PromotionListActionsHandler and the adapter's lifecycle owner. onCreateViewHolder
 * always builds a StationViewHolder, and onBindViewHolder fills it from the list position.
 * insertAll either replaces or extends the list given to the constructor and tells the
 * RecyclerView which kind of change happened.
 */
package com.selrovex.app.view.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selrovex.app.databinding.RvItemSimpleRadioBinding
import com.selrovex.app.listener.PromotionListActionsHandler
import com.selrovex.core.api.RadioStation
import org.koin.core.KoinComponent

class PromotedRadioStationsItemsAdapter(private val items: MutableList<RadioStation>,
                                        private val promotionListActionsHandler: PromotionListActionsHandler,
                                        val lifecycleOwner: LifecycleOwner,
                                        private val displayMetrics: DisplayMetrics)
    : RecyclerView.Adapter<ViewHolder>(), KoinComponent {


    /**
     * Holds the inflated radio row binding and rebinds it each time the row is recycled.
     */
    class StationViewHolder(private var binding: RvItemSimpleRadioBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(station: RadioStation, promotionListActionsHandler: PromotionListActionsHandler, lifecycleOwner: LifecycleOwner, displayMetrics: DisplayMetrics) {
            binding.radio = station
            binding.promotionListActionsHandler = promotionListActionsHandler
            binding.lifecycleOwner = lifecycleOwner
            // Forces the bindings to apply now, so the row is complete before it is measured and
            // drawn.
            binding.executePendingBindings()
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RvItemSimpleRadioBinding.inflate(layoutInflater, parent, false)
        return StationViewHolder(binding)
    }

    /**
     * Only StationViewHolder is ever created, so this cast cannot meet another holder type.
     */
    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as StationViewHolder).bind(items[position], promotionListActionsHandler, lifecycleOwner, displayMetrics)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clearing uses a full refresh because every old position may now hold a different station.
     * Appending an empty list sends a range of size 0.
     */
    fun insertAll(items: List<RadioStation>, clearList: Boolean = false) {
        // replace or append items and reflect that in UI
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            // The start is computed after addAll, so size minus the count added gives the first
            // new index: going from 2 to 6 items gives start 2, count 4.
            notifyItemRangeInserted(this.items.size - items.size, items.size) // starting position, items size
        }
    }
}
