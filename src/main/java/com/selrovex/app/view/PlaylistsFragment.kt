/*
 * Shows a user's playlists in a two-span grid with search, pull-to-refresh and, for the owner,
 * edit and delete actions. The view model answers loads and edits through LiveData that the
 * fragment feeds into the adapter. A debounced search box sets searchTerm, whose setter decides
 * whether to load now or on the next resume through shouldReload. The items list and search term
 * survive recreation via Bridge, restored before the adapter is built.
 */
package com.selrovex.app.view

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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentPlaylistsBinding
import com.selrovex.app.extenions.doApiResponseOperationIfNeed
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.listener.Retryable
import com.selrovex.app.listener.UserItemActionsHandler
import com.selrovex.app.view.adapter.PlaylistsAdapter
import com.selrovex.app.view.media.MediaPlayerFragment
import com.selrovex.app.view.media.RadioPlayerFragment
import com.selrovex.app.viewmodel.PlaylistsViewModel
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.core.OptionMenuItem
import com.selrovex.core.Playlist
import com.selrovex.core.api.User
import com.selrovex.core.extensions.debounce
import com.selrovex.core.extensions.onTextChanged
import com.selrovex.core.type.OptionMenuType
import com.selrovex.core.type.VusicLocale
import com.selrovex.core.ui.OptionsListDialogFragment
import com.selrovex.core.util.SharedPrefHelper
import com.selrovex.core.util.decorator.GridSpacingItemDecoration

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.consumeEach

private const val USER_ID = "userId"

class PlaylistsFragment : PostBaseFragment(), Retryable, UserItemActionsHandler {
    /**
     * Set in newInstance and recomputed from the arguments in onViewCreated, since a recreated
     * fragment keeps only its arguments.
     */
    private var currentUserIsOwner: Boolean = false
    /**
     * Holds a PlaylistsViewModel, typed as the base class for PostBaseFragment, so the playlist
     * calls below cast it.
     */
    override lateinit var vm: PostBaseViewModel
    private lateinit var binding: FragmentPlaylistsBinding
    private lateinit var adapter: PlaylistsAdapter

    /**
     * When true, the next resume of the view clears the grid and loads from the start.
     */
    var shouldReload: Boolean = true

    // Saved and restored by PlaylistsFragment$$StateSaver under the key "SearchTerm"
    var searchTerm: String = ""
        set(value) {
            // Without a view the new term is only stored and marked for reload at the next resume.
            if (view == null) {
                field = value
                shouldReload = true
                return
            }
            // A changed term clears the grid while the view is started or resumed. An unchanged
            // term leaves everything as it is.
            if (field != value && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                adapter.removeAll()
            }
            // While resumed, the change loads at once. Typing "rock" clears the grid and requests
            // the playlists matching "rock". While only started, the load waits for the resume
            // observer.
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED
                && field != value
            ) {
                field = value
                loadPlaylist(true)
            } else if (field != value) {
                field = value
                shouldReload = true
            }
        }

    // Saved and restored by PlaylistsFragment$$StateSaver under the key "Items"
    var items: ArrayList<Playlist> = ArrayList()

    companion object {
        // Used only to size tiles: the screen width divided by 3.
        private const val playListColumnCounts = 3
        fun newInstance(userId: Long): PlaylistsFragment =
            PlaylistsFragment().apply {
                arguments = Bundle().apply {
                    putLong("userId", userId)
                }
                currentUserIsOwner = SharedPrefHelper.getUserId() == userId
            }
    }

    override fun retry() {
        loadPlaylist(true)
    }

    /**
     * Bridge stores the fields marked for state saving, such as items and searchTerm.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_playlists, container, false)
        // A new view starts from an empty list. Bridge may refill it in onViewCreated before the
        // adapter is built from it.
        items.clear()
        binding.lifecycleOwner = viewLifecycleOwner
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
            fun onResume() {
                // A pending reload runs on resume: clear the grid, load from the start, then clear
                // the flag.
                if (shouldReload) {
                    adapter.removeAll()
                    loadPlaylist(true)
                    shouldReload = false
                }
            }
        })
        return binding.root
    }

    /**
     * The flag is stored before loading. Loading is skipped when the fragment is detached.
     */
    private fun loadPlaylist(shouldReload: Boolean = false) {
        this.shouldReload = shouldReload
        activity ?: return
        (vm as PlaylistsViewModel).loadPlaylists(searchTerm, shouldReload)
    }

    inner class PlaylistHandler {

        /**
         * Offers the menu only for playlists with a non-zero id, not titled "All", and only to the
         * owner. Returns whether a menu was shown.
         */
        fun showPlaylistActions(playlist: Playlist): Boolean =
            if (playlist.id != 0L && playlist.title != getString(R.string.all) && currentUserIsOwner) {
                OptionsListDialogFragment.newInstance((arrayListOf(
                    OptionMenuItem(
                        getString(R.string.menu),
                        type = OptionMenuType.HEADER
                    ),
                    OptionMenuItem(getString(R.string.edit)),
                    OptionMenuItem(
                        getString(R.string.delete),
                        color = ContextCompat.getColor(context!!, R.color.colorRed)
                    ),
                    OptionMenuItem(getString(R.string.cancel)),
                )), playlist, object : OptionsListDialogFragment.OptionItemSelectionListener {
                    override fun onItemClicked(
                        item: OptionMenuItem,
                        targetItemData: Parcelable?,
                        inputItems: List<OptionMenuItem>
                    ) {
                        // The playlist comes back as the dialog's target item. A choice is ignored
                        // when it is missing or is not a Playlist.
                        if (targetItemData != null && targetItemData is Playlist) {
                            when (item.title) {
                                getString(R.string.cancel) -> Unit
                                getString(R.string.delete) -> {
                                    (vm as PlaylistsViewModel).deletePlaylist(targetItemData.id)
                                }
                                getString(R.string.edit) -> {
                                    // The edit dialog shares this fragment's view model, so the
                                    // saved change reaches updatedPlaylist and the grid.
                                    CreateUpdatePlaylistFragment.newInstance(targetItemData)
                                        .apply { postBaseViewModel = this@PlaylistsFragment.vm }
                                        .show(childFragmentManager, null)
                                }
                            }
                        }
                    }
                }).show(childFragmentManager, null)
                true
            } else false

        /**
         * The entry with id 0 opens the create dialog. Any other playlist opens in the media
         * player by its id.
         */
        fun doItemAction(playlist: Playlist) {
            if ((playlist.id == 0L))
                CreateUpdatePlaylistFragment.newInstance()
                    .apply { postBaseViewModel = this@PlaylistsFragment.vm }
                    .show(childFragmentManager, null)
            else pushFragment(
                MediaPlayerFragment.newInstance(playlist.id)
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // State is restored before items is handed to the adapter, so the adapter works on the
        // restored list.
        Bridge.restoreInstanceState(this, savedInstanceState)
        vm = ViewModelProvider(this).get(PlaylistsViewModel::class.java).apply {
            // A missing argument gives user id 0. Ownership is checked against the signed-in user
            // id.
            userId = arguments?.getLong("userId") ?: 0L
            arguments?.let { currentUserIsOwner = SharedPrefHelper.getUserId() == userId }
        }

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val layoutRanger = GridLayoutManager(
            requireContext(),
            2,
            GridLayoutManager.VERTICAL,
            false
        ).apply {
            // The footer row after the last playlist spans the whole width
            this.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // The position just after the last playlist takes both spans, a full-width row
                    // below the tiles.
                    return if (position == adapter.getItemsSize()) 2
                    else 1
                }
            }
        }
        // Tile width is the screen width divided by 3: 1080 px gives 360 px per tile.
        adapter = PlaylistsAdapter(
            items,
            PlaylistHandler(),
            this,
            displayMetrics.widthPixels / playListColumnCounts
        )

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            rvPlaylists.apply {
                adapter = this@PlaylistsFragment.adapter
                layoutManager = layoutRanger
                // Edge spacing is included only for the Persian locale.
                this.addItemDecoration(
                    GridSpacingItemDecoration(
                        2,
                        resources.getDimensionPixelSize(R.dimen.play_list_grid_view_space),
                        includeEdge = SharedPrefHelper.getLocale() == VusicLocale.PERSIAN
                    )
                )
            }
            refreshLayout.setOnRefreshListener {
                loadPlaylist(true)
            }
        }

        (vm as PlaylistsViewModel).playlists.observe(viewLifecycleOwner, {
            val newPlaylists = it.toMutableList()
            // A pull-to-refresh result replaces the grid. Other results are added to it.
            adapter.insertAll(newPlaylists, binding.refreshLayout.isRefreshing)
            binding.refreshLayout.isRefreshing = false
        })

        (vm as PlaylistsViewModel).loadState.observe(viewLifecycleOwner, {
            adapter.state = it
        })

        (vm as PlaylistsViewModel).apiResponseMessage.observe(viewLifecycleOwner, {
            doApiResponseOperationIfNeed(apiResponse = it)
        })

        (vm as PlaylistsViewModel).updatedPlaylist.observe(viewLifecycleOwner, {
            adapter.update(it)
        })
        (vm as PlaylistsViewModel).deletedPlaylist.observe(viewLifecycleOwner, {
            adapter.remove(it)
        })
        // An empty list, or one with a single entry, triggers a fresh load right away.
        if (items.size <= 1) {
            (vm as PlaylistsViewModel).loadPlaylists(searchTerm, true)
        }

        // The scope is not tied to the view, so the job is cancelled by hand when the view is
        // destroyed. Text changes settle for 400 ms before searchTerm is set.
        val searchJob = CoroutineScope(Dispatchers.Main).launch {
            binding.searchViewPlayList.onTextChanged().debounce(400).consumeEach { s ->
                searchTerm = s
            }
        }
        viewLifecycleOwner.lifecycle.addObserver(object : LifecycleObserver {
            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun onDestroy() {
                searchJob.cancel()
            }
        })
        if (items.isEmpty() && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            loadPlaylist()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.toolbar_users_list_menu, menu)
    }

    /**
     * The radio item pushes the radio player. Other items go to the default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.miRadio -> {
            pushFragment(RadioPlayerFragment.newInstance())
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    /**
     * Both members use UserItemActionsHandler's own implementations.
     */
    override fun gotoProfile(userId: Long) = super<UserItemActionsHandler>.gotoProfile(userId)

    override fun doUserAction(selectedUser: User) =
        super<UserItemActionsHandler>.doUserAction(selectedUser)
}
