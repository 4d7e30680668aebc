/*
 * Shows promotion banners in a RecyclerView, sizing each one from the screen width in
 * displayMetrics. Each banner is bound to the shared actions handler and lifecycle owner. The list
 * only changes through insertAll, which either replaces it and redraws every row or appends items
 * and reports the new range.
 */
package com.selrovex.app.view.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selrovex.app.databinding.RvItemPromotedBannerBinding
import com.selrovex.app.listener.PromotionListActionsHandler
import com.selrovex.core.api.PromotionBannerItem

import org.koin.core.KoinComponent

/**
 * items is the caller's list and grows in place through insertAll.
 */
class PromotedBannerItemsAdapter constructor(
	private val items: MutableList<PromotionBannerItem>,
	private val promotionListActionsHandler: PromotionListActionsHandler,
	private val lifecycleOwner: LifecycleOwner,
	private val displayMetrics: DisplayMetrics
) :
	RecyclerView.Adapter<ViewHolder>(), KoinComponent {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return BannerViewHolder(
			RvItemPromotedBannerBinding.inflate(
				LayoutInflater.from(parent.context),
				parent, false
			)
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		(holder as BannerViewHolder).bind(
			items[position],
			promotionListActionsHandler,
			lifecycleOwner,
			displayMetrics
		)
	}

	class BannerViewHolder(private var binding: RvItemPromotedBannerBinding) :
		ViewHolder(binding.root) {

		fun bind(
			banner: PromotionBannerItem,
			promotionListActionsHandler: PromotionListActionsHandler,
			lifecycleOwner: LifecycleOwner,
			displayMetrics: DisplayMetrics
		) {
			binding.banner = banner
			// Both sides come from the screen width: 94% wide and 50% high. A 1080-pixel-wide
			// screen gives a banner of 1015.2 by 540 pixels.
			binding.bannerWidth = displayMetrics.widthPixels * 0.94f
			binding.bannerHeight = displayMetrics.widthPixels * 0.5f
			binding.promotionListActionsHandler = promotionListActionsHandler
			// Giving the binding a lifecycle owner lets any LiveData in the layout's expressions
			// refresh the banner while that owner is active.
			binding.lifecycleOwner = lifecycleOwner
			binding.executePendingBindings()
		}
	}

	override fun getItemCount(): Int {
		return items.size
	}

	fun insertAll(items: List<PromotionBannerItem>, clearList: Boolean = false) {
		if (clearList) {
			this.items.clear()
			this.items.addAll(items)
			notifyDataSetChanged()
		} else {
			this.items.addAll(items)
			// Example: 3 banners plus 2 new ones give notifyItemRangeInserted(3, 2).
			notifyItemRangeInserted(this.items.size - items.size, items.size)
		}
	}
}
