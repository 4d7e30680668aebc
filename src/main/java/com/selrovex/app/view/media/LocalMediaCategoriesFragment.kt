/*
 * Shows the downloaded-media categories as a three-column grid that begins with an "add new" tile.
 * onCreateView asks the view model for categories. The categories observer then refills one shared
 * list and requests local music for it. After that, the posts observer chooses between the empty
 * prompt and the grid, which it fills from that list. Tile taps open either the create dialog or
 * the category's media, long presses open an options dialog, and that dialog reports back through
 * onItemClicked to delete or create a category.
 */
package com.selrovex.app.view.media

import android.os.Bundle
import android.os.Parcelable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentLocalMediaCategoriesBinding
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.showCreateCategoryDialog
import com.selrovex.app.extenions.toast
import com.selrovex.app.view.adapter.LocalMediaCategoriesAdapter
import com.selrovex.app.viewmodel.media.LocalMediaViewModel
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.database.entity.DownloadedPostCategory
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.ui.OptionsListDialogFragment

class LocalMediaCategoriesFragment : Fragment(), OptionsListDialogFragment.OptionItemSelectionListener {


    /**
     * Holds the names of the loaded categories. It is rebuilt on each categories emission and
     * shrinks when a category is deleted or opened, and doItemAction passes it to
     * LocalMediaFragment as the other category names.
     */
    private val categoriesName = mutableListOf<String>()


    private lateinit var binding: FragmentLocalMediaCategoriesBinding

    private lateinit var adapter: LocalMediaCategoriesAdapter

    private lateinit var vm: LocalMediaViewModel
    override fun onItemClicked(item: OptionMenuItem, targetItem: Parcelable?, inputItems: List<OptionMenuItem>) {
        // Because && binds tighter than ||, this runs when the target is a category or when there
        // is any input item at all.
        if (targetItem != null && targetItem is DownloadedPostCategory || inputItems.isNotEmpty()) {
            // Options are matched by their title text, so the dialog items must use exactly these
            // string resources.
            when (item.title) {
                getString(R.string.delete) -> {
                    if (targetItem != null) {
                        targetItem as DownloadedPostCategory
                        vm.deleteCategory(targetItem)
                        categoriesName.remove(targetItem.name)
                        adapter.remove(targetItem)
                    }

                }
                getString(R.string.create_category) -> {
                    // Only a single input item is accepted
                    val inputItem = inputItems.singleOrNull { it.type == OptionMenuType.INPUT }
                    inputItem?.let {
                        // A blank name only shows a toast, while a non-blank name is created and
                        // the image picker is opened for it.
                        if (it.inputResult.isNotBlank()) {
                            vm.addNewCategory(it.inputResult)
                            this@LocalMediaCategoriesFragment.pushFragment(SelectLocalMediaCategoryImageFragment.newInstance(inputItem.inputResult))
                        } else {
                            toast(getString(R.string.category_name_should_not_be_blank))
                        }
                    }
                }
            }
        }
    }


    companion object {
        fun newInstance() = LocalMediaCategoriesFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_media_categories, container, false)
        vm = ViewModelProvider(this).get(LocalMediaViewModel::class.java)

        // Only the loading view shows until the first posts emission decides which view to reveal.
        binding.llCreateYourFirstPlaylist.visibility = View.GONE
        binding.rvLocalMediaCategories.visibility = View.GONE
        binding.rlLoading.visibility = View.VISIBLE
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            categoriesViewHandler = LocalMediaCategoriesViewHandler()
        }
        // The adapter and both observers share this one list, so every emission changes the same
        // instance.
        val downloadedPostCategories = mutableListOf<DownloadedPostCategory>()
        downloadedPostCategories.clear()
        val displayMetrics = DisplayMetrics()
        activity!!.windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Each tile is a third of the screen width to fit the three spans, so a 1080 px wide
        // display gives 360 px tiles.
        adapter = LocalMediaCategoriesAdapter(
            downloadedPostCategories,
            LocalMediaCategoriesHandler(),
            displayMetrics.widthPixels / 3
        )

        val layoutManager = GridLayoutManager(context, 3, RecyclerView.VERTICAL, false)
        binding.rvLocalMediaCategories.apply {
            adapter = this@LocalMediaCategoriesFragment.adapter
            this.layoutManager = layoutManager
        }
        vm.loadCategories()
        vm.categories?.observe(viewLifecycleOwner, Observer {
            categoriesName.clear()
            // first() needs a non-empty emission, and its first entry is always shown under the
            // "uncategorized" label whatever its stored name is.
            it.first().name = getString(R.string.uncategorized)
            it.forEach { category ->
                categoriesName.add(category.name)
            }
            downloadedPostCategories.clear()
            downloadedPostCategories.addAll(it)
            // This runs before the "add new" tile is prepended, so at this call the list holds
            // only real categories.
            vm.getLocalMusics(downloadedPostCategories)

            // Leading "add new" tile; id 0 opens the create-category dialog
            downloadedPostCategories.add(
                0,
                DownloadedPostCategory(
                    0,
                    getString(R.string.add_new),
                    -1.0,
                    mutableListOf(),
                    R.drawable.ic_add_new_local_media_category.toString()
                )
            )

        })
        // A two-element emission whose second entry has no posts shows the create-first prompt.
        // Any other emission shows the grid, refilled from the shared list that includes the add
        // tile.
        vm.posts?.observe(viewLifecycleOwner, Observer {
            if (it.size == 2 && it[1].posts.isEmpty()) {
                binding.llCreateYourFirstPlaylist.visibility = View.VISIBLE
                binding.rlLoading.visibility = View.GONE
                binding.rvLocalMediaCategories.visibility = View.GONE
            } else {
                binding.llCreateYourFirstPlaylist.visibility = View.GONE
                binding.rlLoading.visibility = View.GONE
                binding.rvLocalMediaCategories.visibility = View.VISIBLE
                adapter.insertAll(downloadedPostCategories, true)
            }
        })

        // Applies the bound handler and lifecycle owner now instead of on the next frame.
        binding.executePendingBindings()
        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_local_media_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The result of pushFragment is returned as the handled flag.
            R.id.miRadio -> {
                this.pushFragment(RadioPlayerFragment.newInstance())
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Bound into the layout as categoriesViewHandler, and it opens the same dialog as the add
     * tile.
     */
    inner class LocalMediaCategoriesViewHandler {
        fun createNewCategory() {
            this@LocalMediaCategoriesFragment.showCreateCategoryDialog()
        }
    }

    inner class LocalMediaCategoriesHandler {
        fun doItemAction(category: DownloadedPostCategory) {
            // Id 0 only belongs to the add tile built in the categories observer.
            when (category.id) {
                0L -> this@LocalMediaCategoriesFragment.showCreateCategoryDialog()
                else -> {

                    // The name is removed from the field itself, so it stays missing until the
                    // next categories emission rebuilds the list. The second remove on the copy
                    // only drops a duplicate name.
                    categoriesName.remove(category.name)
                    val newList = categoriesName.toMutableList()
                    newList.remove(category.name)

                    this@LocalMediaCategoriesFragment.pushFragment(
                        LocalMediaFragment.newInstance(
                            category.posts,
                            newList,
                            category.name
                        )
                    )
                }
            }
        }

        fun showCategoryActions(category: DownloadedPostCategory): Boolean {
            // The add tile and the uncategorized category get no menu and return false.
            return if (category.id == 0L || category.name == getString(R.string.uncategorized)) {
                false

            } else {
                val items = arrayListOf(
                    OptionMenuItem(
                        title = getString(R.string.menu),
                        type = OptionMenuType.HEADER
                    ),
                    OptionMenuItem(
                        title = getString(R.string.delete),
                        color = ContextCompat.getColor(context!!, R.color.colorRed)
                    ),
                    OptionMenuItem(
                        title = getString(R.string.cancel),
                        isSecondary = true
                    )
                )


                // The category is passed as the dialog's target and returns as targetItem in
                // onItemClicked, and true is returned once the dialog is shown.
                OptionsListDialogFragment.newInstance(items, category)
                    .show(childFragmentManager, null)
                true
            }
        }
    }
}
