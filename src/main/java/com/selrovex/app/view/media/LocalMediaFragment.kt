/*
 * Shows the downloaded posts of one category as a vertical list and lets the user delete them,
 * reorder them or move music posts to another category. The fragment keeps the posts, the category
 * names and the current category name. The adapter calls back into the inner Handler for row
 * actions. Choices in the option dialogs come back through onItemClicked, which picks a branch by
 * comparing the option's title with string resources. The view model does the deletes, moves and
 * position changes, and the adapter removes the affected rows.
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
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentLocalMediaBinding
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.PostActionsHandler
import com.selrovex.app.view.adapter.LocalMediaAdapter
import com.selrovex.app.view.adapter.helper.RvItemTouchHelperCallback
import com.selrovex.app.viewmodel.media.LocalMediaViewModel
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.api.Post
import com.selrovex.core.api.PostTypeMusic
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.media.MediaPlayerServiceAccessor
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.ui.OptionsListDialogFragment
import org.koin.android.ext.android.inject

/**
 * Both option dialogs pass the post as their target item, so onItemClicked handles the choices
 * from each of them.
 */
class LocalMediaFragment : Fragment(), OptionsListDialogFragment.OptionItemSelectionListener {
    companion object {
        fun newInstance(
            posts: List<Post>,
            categories: List<String>,
            categoryName: String
        ): LocalMediaFragment {
            // The lists are filled directly on the new instance, and the adapter later gets this
            // same items list. The arguments hold these same lists, so a recreated fragment gets
            // them back as they were when it was saved.
            return LocalMediaFragment().apply {
                this.items.addAll(posts)
                this.categoriesName.addAll(categories)
                this.categoryName = categoryName
                arguments = Bundle().apply {
                    putParcelableArrayList("posts", items)
                    putStringArrayList("categories", categoriesName)
                    putString("categoryName", categoryName)
                }
            }
        }
    }

    /**
     * Created with ViewModelProvider(this), so it is scoped to this fragment rather than to the
     * activity.
     */
    private lateinit var vm: LocalMediaViewModel
    private lateinit var binding: FragmentLocalMediaBinding
    private lateinit var adapter: LocalMediaAdapter

    private val mpAccessor by inject<MediaPlayerServiceAccessor>()

    /**
     * The adapter shows this exact list, and the arguments Bundle holds it too.
     */
    private val items: ArrayList<Post> = arrayListOf()
    private val categoriesName: ArrayList<String> = arrayListOf()
    private var categoryName: String = ""

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_local_media, container, false)
        vm = ViewModelProvider(this).get(LocalMediaViewModel::class.java)
        // A recreated fragment has empty lists and takes them back from the arguments.
        if (items.isEmpty() && categoriesName.isEmpty()) arguments?.run {
            // Putting the fragment's own list back into the arguments makes the Bundle refer to
            // the same object again, so a later save sees the current contents.
            getParcelableArrayList<Post>("posts")?.let { items.addAll(it); putParcelableArrayList("posts", items) }
            getStringArrayList("categories")?.let { categoriesName.addAll(it); putStringArrayList("categories", categoriesName) }
            // If the key is missing, the default "" leaves the action bar title blank.
            categoryName = getString("categoryName", "")
        }

        val displayMatrix = DisplayMetrics().also {
            requireActivity().windowManager.defaultDisplay.getMetrics(it)
        }

        // Using the view's lifecycle means binding observers stop when the view is destroyed, even
        // if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner

        // A new Handler is made for each view. Because it is an inner class, it reaches this
        // instance's vm and adapter.
        adapter =
            LocalMediaAdapter(
                items,
                viewLifecycleOwner,
                Handler(),
                MediaPlayerService.PlaylistTypes.DOWNLOADED
            )

        // The callback wraps the adapter, so drag and swipe gestures on rvLocalMedia are handled
        // by the adapter.
        val helper = (RvItemTouchHelperCallback(adapter) as ItemTouchHelper.Callback)
        val itemTouchHelper = ItemTouchHelper(helper)
        itemTouchHelper.attachToRecyclerView(binding.rvLocalMedia)

        binding.rvLocalMedia.also {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(it.context, RecyclerView.VERTICAL, false)
            it.setHasFixedSize(true)
        }

        (activity as? AppCompatActivity)?.supportActionBar?.title = categoryName
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(true)

        binding.executePendingBindings()
        return binding.root
    }

    /**
     * Undoes the action bar title changes made in onCreateView.
     */
    override fun onDestroy() {
        super.onDestroy()
        (activity as? AppCompatActivity)?.supportActionBar?.title = ""
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_local_media_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The radio option opens RadioPlayerFragment. Any other item goes to the default
            // handling.
            R.id.miRadio -> pushFragment(RadioPlayerFragment.newInstance())
            else -> super.onOptionsItemSelected(item)
        }
    }

    inner class Handler : PostActionsHandler {
        /**
         * Does the same work as the delete option in onItemClicked: the file is removed through
         * the view model, then the row is removed from the list.
         */
        override fun deleteLocalFile(post: Post) {
            vm.deleteMusic(post)
            adapter.remove(post)
        }

        override fun changePosition(post: Post, newPosition: Int) {
            vm.changePosition(post, newPosition)
        }

        /**
         * The titles built here must match the strings that onItemClicked compares against, or a
         * choice falls into its category branch.
         */
        override fun showPostActions(post: Post): Boolean {
            val items = arrayListOf(
                OptionMenuItem(
                    title = getString(R.string.menu),
                    type = OptionMenuType.HEADER
                ),
                OptionMenuItem(title = getString(R.string.change_category)),
                OptionMenuItem(
                    title = getString(R.string.delete),
                    color = ContextCompat.getColor(context!!, R.color.colorRed)
                ),
                OptionMenuItem(
                    title = getString(R.string.cancel),
                    isSeparated = true,
                    isSecondary = true
                )
            )

            // The post is passed as the target so it comes back to onItemClicked with the chosen
            // option.
            OptionsListDialogFragment.newInstance(items, post).show(childFragmentManager, null)
            // Returns true to report the action as handled.
            return true
        }
    }

    override fun onItemClicked(
        item: OptionMenuItem,
        targetItem: Parcelable?,
        inputItems: List<OptionMenuItem>
    ) {
        // Branches are tried top to bottom. Cancel is matched before category names, so a category
        // whose name equals the cancel text does nothing.
        when {
            targetItem !is Post -> return
            item.title == getString(R.string.cancel) -> return
            item.title == getString(R.string.change_category) -> showTargetCategories(targetItem)
            item.title == getString(R.string.delete) -> {
                val post = targetItem as Post
                vm.deleteMusic(post)
                adapter.remove(post)
            }
            else -> {
                // This else branch gets every title not matched above, which in practice are the
                // category names from showTargetCategories.
                val post = targetItem as Post
                // Non-music posts are left as they are, and nothing is removed.
                if (post.postable is PostTypeMusic) {
                    // "___" stands for the uncategorized category
                    vm.changeCategory(
                        if (item.title == getString(R.string.uncategorized))
                            "___" else item.title,
                        (post.postable as PostTypeMusic).originalFilename
                    )
                    // The moved post no longer belongs to this category, so its row is dropped.
                    // For example, picking "Rock" calls changeCategory("Rock", originalFilename)
                    // and then removes the row.
                    adapter.remove(post)
                }
            }
        }
    }

    private fun showTargetCategories(targetItem: Parcelable) {
        // With no categories, a toast is shown instead of an empty picker.
        if (categoriesName.isEmpty()) {
            toast(getString(R.string.there_is_no_any_category_please_add))
            return
        }

        val items = arrayListOf(
            OptionMenuItem(
                title = getString(R.string.categories),
                type = OptionMenuType.HEADER
            )
        )

        // Adds one option per category, in stored order, between the header and cancel.
        for (name in categoriesName) {
            items.add(OptionMenuItem(title = name))
        }

        items.add(
            OptionMenuItem(
                title = getString(R.string.cancel),
                isSeparated = true,
                isSecondary = true
            )
        )

        // Passing the same post as the target sends the chosen category back to onItemClicked,
        // where it reaches the else branch.
        OptionsListDialogFragment.newInstance(items, targetItem)
            .show(childFragmentManager, null)
    }
}
