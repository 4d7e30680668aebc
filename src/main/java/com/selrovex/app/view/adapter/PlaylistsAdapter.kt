/*
 * Backs a RecyclerView of playlists, followed by one footer row that shows the paging state.
 * Playlist rows are grid cards when a PlaylistHandler is given and list rows otherwise. The caller
 * appends pages through insertAll and sets state, which adds, removes or rebinds the footer at
 * index items.size. Binding a row near the end while state is SUCCESS calls retryable.retry to ask
 * for the next page, and the footer's view gets the same Retryable. Edits by id go through update
 * and remove, each notifying only the row it touched.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import com.selrovex.app.databinding.RvItemFooterBinding
import com.selrovex.app.databinding.RvItemPlaylistBinding
import com.selrovex.app.databinding.RvItemPlaylistListViewBinding
import com.selrovex.app.listener.PlaylistPostItemActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.PlaylistsFragment.PlaylistHandler
import com.selrovex.core.Playlist
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.type.ApiResponseStatus

/**
 * items is the caller's own list and is changed in place, so the caller sees every insert and
 * removal made here.
 */
class PlaylistsAdapter constructor(
	private val items: MutableList<Playlist>,
	private val handler: PlaylistHandler? = null,
	private val retryable: Retryable,
	private val imageSize: Int = 0,
	private val postItemActionsHandler: PlaylistPostItemActionsHandler? = null
) :
	RecyclerView.Adapter<ViewHolder>() {

	companion object {
		private const val VIEW_TYPE_GRID = 0
		private const val VIEW_TYPE_LIST_VIEW = 1
		private const val VIEW_TYPE_FOOTER = 2
	}

	/**
	 * The footer row sits at index items.size, so each state change rebinds that row to show
	 * loading, error or end, or adds or removes it when END changes whether it shows.
	 */
	var state: ApiResponseStatus = ApiResponseStatus.LOADING
		set(value) {
			// hadFooter must be read before field changes, because hasFooter depends on state.
			// With 5 items, LOADING to END removes row 5, END to ERROR inserts it again, and
			// LOADING to ERROR only rebinds it.
			val hadFooter = hasFooter()
			field = value
			if (hadFooter == hasFooter()) notifyItemChanged(items.size)
			else if (hadFooter) notifyItemRemoved(items.size) else notifyItemInserted(items.size)
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return when (viewType) {
			VIEW_TYPE_GRID -> {
				PlaylistViewHolder(
					RvItemPlaylistBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false
					)
				)
			}

			VIEW_TYPE_LIST_VIEW -> {
				PlaylistListViewViewHolder(
					RvItemPlaylistListViewBinding.inflate(
						LayoutInflater.from(parent.context),
						parent,
						false
					)
				)
			}

			else -> StateViewHolder(
				RvItemFooterBinding.inflate(
					LayoutInflater.from(parent.context),
					parent,
					false
				)
			)
		}
	}

	/**
	 * With 10 items the threshold is 7, so binding rows 8 and 9 or the footer at 10 calls retry
	 * while state is SUCCESS. With an empty list the footer at position 0 already passes the
	 * threshold.
	 */
	override fun onBindViewHolder(holder: ViewHolder, position: Int) {
		// Request the next page when nearing the end of the list
		if (position > items.size - 3 && state == ApiResponseStatus.SUCCESS) retryable.retry()
		when (getItemViewType(position)) {
			VIEW_TYPE_GRID -> (holder as PlaylistViewHolder).bind(items[position], handler)
			VIEW_TYPE_LIST_VIEW -> (holder as PlaylistListViewViewHolder).bind(
				items[position],
				postItemActionsHandler
			)
			else -> (holder as StateViewHolder).bind(
				ApiResponse(status = state),
				retryable
			)
		}
	}

	override fun getItemViewType(position: Int): Int {
		return when {
			// A non-null handler picks the grid layout for every playlist row. Any position at or
			// past items.size is the footer, and getItemCount only counts that row when hasFooter
			// is true.
			position < items.size && handler != null -> VIEW_TYPE_GRID
			position < items.size -> VIEW_TYPE_LIST_VIEW
			else -> VIEW_TYPE_FOOTER
		}
	}

	override fun getItemCount(): Int {
		return items.size + if (hasFooter()) 1 else 0
	}

	private fun hasFooter(): Boolean {
		// The footer shows in every state but END, and under END only while the list is empty, so
		// an empty result still has a row that can show the end state.
		return (items.size == 0 && state == ApiResponseStatus.END) || state != ApiResponseStatus.END
	}

	class PlaylistViewHolder(private var binding: RvItemPlaylistBinding) :
		ViewHolder(binding.root) {

		fun bind(playlist: Playlist, handler: PlaylistHandler?) {
			binding.playlist = playlist
			binding.handler = handler
			binding.executePendingBindings()
		}
	}

	class PlaylistListViewViewHolder(private var binding: RvItemPlaylistListViewBinding) :
		ViewHolder(binding.root) {

		fun bind(playlist: Playlist, handler: PlaylistPostItemActionsHandler?) {
			binding.playlist = playlist
			binding.handler = handler
			binding.executePendingBindings()
		}
	}

	class StateViewHolder(private var binding: RvItemFooterBinding) :
		ViewHolder(binding.root) {

		fun bind(response: ApiResponse<Any>, retryable: Retryable) {
			binding.response = response
			binding.retryable = retryable
			binding.executePendingBindings()
		}
	}

	/**
	 * Counts playlists only, without the footer row that getItemCount may add.
	 */
	fun getItemsSize(): Int {
		return items.size
	}

	/**
	 * clearList swaps in the new list and redraws all rows. Without it the page is appended after
	 * the existing playlists.
	 */
	fun insertAll(items: List<Playlist>, clearList: Boolean = false) {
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
	 * With the default position 0 the playlist goes to the top. A position greater than items.size
	 * makes add throw.
	 */
	fun insert(item: Playlist, position: Int = 0) {
		items.add(position, item)
		notifyItemInserted(position)
	}

	fun update(item: Playlist) {
		// Rows are matched by id, so only the first match is replaced, and an unknown id changes
		// nothing.
		val position = items.indexOfFirst { it.id == item.id }
		if (position > -1) {
			items[position] = item
			notifyItemChanged(position)
		}
	}

	fun remove(item: Playlist) {
		// Same id match as update, so remove ignores a playlist that is not in the list.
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
