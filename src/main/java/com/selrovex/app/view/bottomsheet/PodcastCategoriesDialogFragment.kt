/*
 * Shows a bottom sheet listing podcast categories that can be searched, and passes the chosen
 * category to a listener. newInstance fills items and sets the listener. Items outlive recreation
 * through Bridge, which is called in onSaveInstanceState and at the start of onViewCreated. Each
 * new search term filters items by title, ignoring case, and replaces the adapter contents. A
 * selection dismisses the sheet before the listener is told.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentPodcastCategoriesDialogBinding
import com.selrovex.app.listener.PodcastCategorySelectionActionsHandler
import com.selrovex.app.view.adapter.PodcastCategoriesAdapter
import com.selrovex.core.api.PodcastCategory
import com.selrovex.core.listener.OnEditorAnyActionListener

class PodcastCategoriesDialogFragment : BottomSheetDialogFragment(), PodcastCategorySelectionActionsHandler {

    interface CategorySelectionListener {
        fun onItemClicked(item: PodcastCategory)
    }

    companion object {
        fun newInstance(
            items: List<PodcastCategory>,
            selectionListener: CategorySelectionListener
        ): PodcastCategoriesDialogFragment =
            PodcastCategoriesDialogFragment().apply {
                // The elements are copied into the fragment's own list, so later changes to the
                // caller's list do not show here.
                this.items.addAll(items)
                // The listener lives only in memory and is not part of the saved state, so a
                // recreated sheet never has it set.
                this.selectionListener = selectionListener
            }
    }

    // Saved and restored through PodcastCategoriesDialogFragment$$StateSaver
    var items = arrayListOf<PodcastCategory>()

    private lateinit var adapter: PodcastCategoriesAdapter
    /**
     * Holds the rows first given to the adapter, rebuilt from items each time the view is created.
     */
    var searchResultItems = mutableListOf<PodcastCategory>()
    var searchTerm: String = ""
        set(value) {
            // Filtering runs only once the view lifecycle has reached CREATED, because the adapter
            // is only set in onViewCreated. Before that, just the stored term changes.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                adapter.insertAll(
                    items.toMutableList().filter {
                        it.title.contains(value, true)
                    },
                    true
                )
            }
            field = value
        }

    private lateinit var binding: FragmentPodcastCategoriesDialogBinding
    private lateinit var selectionListener: CategorySelectionListener

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<FragmentPodcastCategoriesDialogBinding>(
            inflater,
            R.layout.fragment_podcast_categories_dialog,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restoring comes first so that searchResultItems below is built from the saved items.
        Bridge.restoreInstanceState(this, savedInstanceState)
        binding.apply {
            setListener(object : OnEditorAnyActionListener {
                override fun onEditorAction(text: String) {
                    searchTerm = text
                }
            })
        }
        // The list is cleared first because the fragment instance can outlive its view, and a
        // second onViewCreated would otherwise add every item twice.
        searchResultItems.clear()
        searchResultItems.addAll(items)
        // This fragment is passed as the selection handler, and categorySelected receives its
        // selections.
        adapter = PodcastCategoriesAdapter(searchResultItems, this@PodcastCategoriesDialogFragment)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner

            rvCategories.adapter = adapter
            rvCategories.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        }
    }

    override fun categorySelected(category: PodcastCategory) {
        dismiss()
        // After recreation newInstance never ran and the listener was never set. In that case the
        // selection is dropped instead of reading an uninitialized field.
        if (::selectionListener.isInitialized) selectionListener.onItemClicked(category)
    }
}
