/*
 * Lists hashtags for a search term through HashTagsViewModel and shows them in HashTagAdapter. The
 * items and search term are saved and restored by Bridge. The searchTerm setter either loads at
 * once or sets shouldReload, which an ON_RESUME observer on the view lifecycle uses to clear the
 * list and load. Tapping a hashtag pushes a post list filtered by that tag. A settings menu
 * appears only when the fragment is not in search mode.
 */
package com.selrovex.app.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentHashTagsBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.listener.HashtagItemActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.adapter.HashTagAdapter
import com.selrovex.app.view.setting.SettingRootFragment
import com.selrovex.app.viewmodel.HashTagsViewModel
import com.selrovex.core.api.HashTag
import com.selrovex.core.type.SearchBy

class HashTagsFragment : Fragment(), Retryable {

    /**
     * Restored by Bridge in onViewCreated before the adapter is built from it; a non-empty list
     * skips the initial load there.
     */
    @State
    var items = arrayListOf<HashTag>()

    @State
    var searchTerm: String = ""
        set(searchTerm) {
            if (view == null) {
                field = searchTerm
                shouldReload = true
                return
            }
            // The list is cleared whenever the view is at least started and the term has
            // changed.
            if (field != searchTerm && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                adapter.removeAll()
            }
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
                if (field != searchTerm) {
                    field = searchTerm
                    vm.loadHashTags(field, true)
                }
            } else {
                if (field != searchTerm) {
                    field = searchTerm
                    shouldReload = true
                }
            }
        }

    /**
     * Set only in newInstance; false makes onCreateView register the options menu.
     */
    private var isSearchFragment = false
    /**
     * Set by the searchTerm setter and cleared by the ON_RESUME observer once it has loaded.
     */
    var shouldReload = false
    lateinit var vm: HashTagsViewModel
    private lateinit var adapter: HashTagAdapter
    private lateinit var binding: FragmentHashTagsBinding

    /**
     * Reloads the current term.
     */
    override fun retry() {
        vm.loadHashTags(searchTerm)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the @State fields into the bundle for restoring in onViewCreated.
        Bridge.saveInstanceState(this, outState)
    }

    companion object {

        fun newInstance(searchTerm: String = "", isSearchFragment: Boolean = false) =
            HashTagsFragment().apply {
                this.searchTerm = searchTerm
                this.isSearchFragment = isSearchFragment
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (!isSearchFragment)
            setHasOptionsMenu(true)
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_hash_tags, container, false)
        // ON_RESUME follows onViewCreated, so adapter and vm are initialized by the time this
        // runs. When a reload is pending it clears the list, loads the term and resets the flag.
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                if (shouldReload) {
                    adapter.removeAll()
                    vm.loadHashTags(searchTerm)
                    shouldReload = false
                }
            }
        })
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores items and searchTerm before the adapter is created from items.
        Bridge.restoreInstanceState(this, savedInstanceState)
        vm = ViewModelProvider(this).get(HashTagsViewModel::class.java)
        adapter = HashTagAdapter(items, this, Handler())
        binding.lifecycleOwner = viewLifecycleOwner
        binding.rvHashTags.adapter = adapter
        binding.rvHashTags.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh reloads the current term with true.
            vm.loadHashTags(searchTerm, true)
        }
        vm.users.observe(viewLifecycleOwner, Observer {
            // Passes whether a refresh is running before the indicator is turned off.
            adapter.insertAll(it, binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = false
        })
        vm.loadState.observe(viewLifecycleOwner, Observer {
            adapter.setState(it)
        })
        vm.apiResponseMessage.observe(viewLifecycleOwner, Observer {
            doApiResponseOperationIfNeed(it)
        })
        // Loads here only when nothing was restored and the view is already resumed; otherwise
        // loading relies on shouldReload and the ON_RESUME observer.
        if (items.isEmpty() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            vm.loadHashTags(searchTerm)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_main_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.miSetting -> {
                pushFragment(SettingRootFragment.newInstance())
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Item actions from the adapter: tapping a hashtag pushes a post list searching POSTS_IN_TAG
     * by the hashtag's name.
     */
    inner class Handler : HashtagItemActionsHandler {
        override fun showHashTagPosts(hashTag: HashTag) {
            pushFragment(
                PostListFragment.newInstance(
                    searchTerm = hashTag.name,
                    searchBy = SearchBy.POSTS_IN_TAG
                )
            )
        }
    }
}
