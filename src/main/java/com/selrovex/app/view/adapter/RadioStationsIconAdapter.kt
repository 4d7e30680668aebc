/*
 * Shows radio stations in a RecyclerView, with one data-bound icon row per station. Each row
 * receives the station, a media accessor injected through Koin, and the adapter's lifecycle owner
 * and view model, so the layout bindings handle rendering and playback wiring. insertAll either
 * replaces the backing list or appends to it, and sends the matching change notification.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.databinding.RvItemRadioStationIconBinding
import com.selrovex.app.viewmodel.media.RadioViewModel
import com.selrovex.core.api.RadioStation
import com.selrovex.core.media.MediaPlayerServiceAccessor
import org.koin.core.KoinComponent
import org.koin.core.inject

class RadioStationsIconAdapter(
    private val items: MutableList<RadioStation>,
    val lifecycleOwner: LifecycleOwner, val vm: RadioViewModel
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent{

    /**
     * Koin's lazy inject resolves the accessor on first use, which is the first bind, and every
     * row then shares that instance.
     */
    private val mpAccessor: MediaPlayerServiceAccessor by inject()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RvItemRadioStationIconBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StationIconViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only StationIconViewHolder is ever created, so the cast on the next line cannot fail.
        val station = items[position]
        (holder as StationIconViewHolder).bind(station,mpAccessor,lifecycleOwner,vm)
    }

    override fun getItemCount() = items.size

    fun insertAll(items: List<RadioStation>, clearList: Boolean = false) {
        if (clearList) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        } else {
            this.items.addAll(items)
            // The inserted range starts at the old size: 5 stations plus 3 new ones gives size 8,
            // so the start is 8 - 3 = 5 and the count is 3.
            notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }

    class StationIconViewHolder(private var binding: RvItemRadioStationIconBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            station: RadioStation, mpAccessor: MediaPlayerServiceAccessor,
            lifecycleOwner: LifecycleOwner, vm: RadioViewModel
        ) {
            binding.station = station
            binding.mpAccessor = mpAccessor
            binding.lifecycleOwner = lifecycleOwner
            binding.vm = vm
            // Applies the bindings now instead of on the next frame, so a recycled row doesn't
            // briefly show its previous station.
            binding.executePendingBindings()
        }
    }

}
