/*
 * Shows RadioStation items as detailed rows, each with a banner image and access to the media
 * player. The banner height comes from the constructor and is applied once when each row view is
 * created. One media player accessor, injected into the adapter, is handed to every holder on bind
 * together with the view lifecycle owner. insertAll replaces or extends the held list and notifies
 * the RecyclerView to match.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.selrovex.app.databinding.RvItemRadioStationDetailBinding
import com.selrovex.core.api.RadioStation
import com.selrovex.core.media.MediaPlayerServiceAccessor
import org.koin.core.KoinComponent
import org.koin.core.inject

class RadioStationsDetailAdapter(private val items: MutableList<RadioStation>, private val imageHeight: Int, private val viewLifecycleOwner: LifecycleOwner)
    : RecyclerView.Adapter<ViewHolder>(), KoinComponent {

    /**
     * Resolved lazily, once per adapter, then shared by every row it binds.
     */
    private val mpAccessor: MediaPlayerServiceAccessor by inject()

    class StationDetailsViewHolder(private var binding: RvItemRadioStationDetailBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(station: RadioStation, mpAccessor: MediaPlayerServiceAccessor, viewLifecycleOwner: LifecycleOwner) {
            binding.station = station
            binding.mpAccessor = mpAccessor
            binding.lifecycleOwner = viewLifecycleOwner
            binding.executePendingBindings()
        }
    }

    override
    fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = RvItemRadioStationDetailBinding.inflate(layoutInflater, parent, false)

        // Done at creation rather than in bind because every row uses the same height, and a
        // recycled view keeps it.
        binding.ivBanner.apply {
            val layoutParams = layoutParams
            layoutParams.height = imageHeight
            // Reassigning the params, rather than only changing the height field, makes the view
            // request a new layout with the new height.
            this.layoutParams = layoutParams
        }

        return StationDetailsViewHolder(binding)
    }

    /**
     * The cast holds because only StationDetailsViewHolder is ever created.
     */
    override
    fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder as StationDetailsViewHolder).bind(items[position], mpAccessor, viewLifecycleOwner)
    }

    override
    fun getItemCount(): Int {
        return items.size
    }

    /**
     * With clearList set to true and an empty list, the adapter becomes empty and redraws.
     * Appending adds rows after the existing ones.
     */
    fun insertAll(items: List<RadioStation>, clearList: Boolean = false) {
        // replace or append items and reflect that in UI
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            // For example, appending 3 stations to 4 gives a size of 7, so the inserted range
            // starts at index 4 and covers 3 rows.
            notifyItemRangeInserted(this.items.size - items.size, items.size) // starting position, items size
        }
    }

}
