/*
 * Shows downloaded post categories in a RecyclerView. Each category and a handler supplied by the
 * fragment are bound into a data-bound row whose image view is set to a square of imageSize
 * pixels. The adapter reads from the mutable list passed to its constructor. insertAll only sends
 * change notifications, while remove deletes an entry from that list by id and notifies the
 * removed index.
 */
package com.selrovex.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.selrovex.app.R
import com.selrovex.app.databinding.RvItemLocalMediaCategoryBinding
import com.selrovex.app.view.media.LocalMediaCategoriesFragment
import com.selrovex.core.database.entity.DownloadedPostCategory

import org.koin.core.KoinComponent

class LocalMediaCategoriesAdapter constructor(
    val items: MutableList<DownloadedPostCategory>,
    val handler: LocalMediaCategoriesFragment.LocalMediaCategoriesHandler,
    private val imageSize: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(), KoinComponent {

    companion object {
        /**
         * This is the single view type, so every holder reaching onBindViewHolder is a
         * LocalMediaCategoryViewHolder.
         */
        private const val VIEW_TYPE_DATA = 1
    }


    class LocalMediaCategoryViewHolder
        (private var binding: RvItemLocalMediaCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            category: DownloadedPostCategory,
            handler: LocalMediaCategoriesFragment.LocalMediaCategoriesHandler
        ) {
            binding.category = category
            binding.handler = handler
            // Applies the category and handler now, so a recycled row does not show stale data.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        val layoutInflater = LayoutInflater.from(parent.context)

        val binding = RvItemLocalMediaCategoryBinding.inflate(layoutInflater, parent, false)

        // The square size is set here once for each created holder, not on bind. Recycled holders
        // keep it and binding never resets it.
        val ivCategory = binding.root.findViewById<AppCompatImageView>(R.id.ivCategoryImage)

        ivCategory.layoutParams.height = imageSize
        ivCategory.layoutParams.width = imageSize






        return LocalMediaCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = items[position]
        val viewHolder = holder as LocalMediaCategoryViewHolder

        viewHolder.bind(item, handler)
    }

    override fun getItemCount(): Int {
        return items.size
    }


    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_DATA
    }


    /**
     * The items argument is used only for its count and the backing list is not changed here. The
     * new categories must already be at the end of items: 4 entries after adding 1 notifies one
     * insert at index 3.
     */
    fun insertAll(items: List<DownloadedPostCategory>, clearList: Boolean = false) {

        if (clearList) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeInserted(this.items.size - items.size, items.size)
        }
    }


    /**
     * Removes the first entry with the same id. An unknown id leaves both the list and the view
     * unchanged.
     */
    fun remove(item: DownloadedPostCategory) {

        val index = items.indexOfFirst { it.id == item.id }
        if (index > -1) {
            items.removeAt(index)
            notifyItemRemoved(index)
        }
    }


}
