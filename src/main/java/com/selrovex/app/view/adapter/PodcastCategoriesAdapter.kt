/*
 * Shows podcast categories in a RecyclerView with one row type, each bound to its category and the
 * shared selection handler. The list passed in is changed in place by insertAll, insert, update
 * and remove. Each of these reports only the rows it touched, except the clearing paths, which
 * redraw everything. Rows are found by id, so update and remove act on the first match and ignore
 * ids not in the list.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selrovex.app.databinding.RvItemPodcastCategoryViewBinding
import com.selrovex.app.listener.PodcastCategorySelectionActionsHandler
import com.selrovex.core.api.PodcastCategory

class PodcastCategoriesAdapter constructor(
	private val items: MutableList<PodcastCategory>,
	private val postItemActionsHandler: PodcastCategorySelectionActionsHandler
) :
	RecyclerView.Adapter<ViewHolder>() {

	companion object {
		private const val VIEW_TYPE_LIST_VIEW = 0
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return PodcastCategoryViewViewHolder(
			RvItemPodcastCategoryViewBinding.inflate(
				LayoutInflater.from(parent.context),
				parent,
				false
			)
		)
	}

	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		(holder as PodcastCategoryViewViewHolder).bind(items[position], postItemActionsHandler)
	}

	/**
	 * Every row uses the same layout, so onCreateViewHolder ignores viewType.
	 */
	override fun getItemViewType(position: Int): Int {
		return VIEW_TYPE_LIST_VIEW
	}

	override fun getItemCount(): Int {
		return items.size
	}

	class PodcastCategoryViewViewHolder(private var binding: RvItemPodcastCategoryViewBinding) :
		ViewHolder(binding.root) {

		fun bind(category: PodcastCategory, handler: PodcastCategorySelectionActionsHandler) {
			binding.category = category
			binding.handler = handler
			binding.executePendingBindings()
		}
	}

	/**
	 * Equals getItemCount, since this list has no footer row.
	 */
	fun getItemsSize(): Int {
		return items.size
	}

	fun insertAll(items: List<PodcastCategory>, clearList: Boolean = false) {
		if (clearList) {
			this.items.clear()
			this.items.addAll(items)
			notifyDataSetChanged()
		} else {
			this.items.addAll(items)
			// Example: 8 categories plus 4 new ones give notifyItemRangeInserted(8, 4).
			notifyItemRangeInserted(this.items.size - items.size, items.size)
		}
	}

	/**
	 * The default position 0 puts the category first, and a position past items.size makes add
	 * throw.
	 */
	fun insert(item: PodcastCategory, position: Int = 0) {
		items.add(position, item)
		notifyItemInserted(position)
	}

	fun update(item: PodcastCategory) {
		val position = items.indexOfFirst { it.id == item.id }
		if (position > -1) {
			items[position] = item
			notifyItemChanged(position)
		}
	}

	fun remove(item: PodcastCategory) {
		val position = items.indexOfFirst { it.id == item.id }
		if (position > -1) {
			items.removeAt(position)
			notifyItemRemoved(position)
		}
	}

	fun removeAll() {
		items.clear()
		notifyDataSetChanged()
	}
}
