/*
 * Shows a bottom sheet of playlists for one post, with a search field and a way to add the post to
 * a playlist or remove it. `newInstance` stores the post in the arguments, and `onViewCreated`
 * hands it and the stored user id to the view model. The view model's LiveData then flows into the
 * adapter: loaded playlists are appended, a changed playlist is updated, and the load state drives
 * the footer. Messages from the view model are shown to the user. `items` survives recreation
 * through Bridge, and a non-empty restored list skips the first load. Retry and add/remove actions
 * are passed on to the view model.
 */
package com.selrovex.app.view.bottomsheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evernote.android.state.State
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.api.ApiResponse
import com.selrovex.app.api.Post
import com.selrovex.app.databinding.FragmentPlaylistsDialogBinding
import com.selrovex.app.extensions.showApiMessageIfNeed
import com.selrovex.app.extensions.toast
import com.selrovex.app.listener.OnEditorAnyActionListener
import com.selrovex.app.listener.PlaylistPostItemActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.other.Playlist
import com.selrovex.app.type.ApiResponseStatus
import com.selrovex.app.util.SharedPrefHelper
import com.selrovex.app.view.adapter.PlaylistsAdapter
import com.selrovex.app.viewmodel.PlaylistsViewModel

/**
 * Key under which `newInstance` stores the post and `onViewCreated` reads it back.
 */
private const val POST = "post"

class PlaylistsDialogFragment : BottomSheetDialogFragment(), Retryable, PlaylistPostItemActionsHandler {
    // properties
    private lateinit var vm: PlaylistsViewModel
    private lateinit var binding: FragmentPlaylistsDialogBinding
    private lateinit var adapter: PlaylistsAdapter
    /**
     * Saved and restored through Bridge, and the adapter is built on this same list.
     */
    @State
    var items: ArrayList<Playlist> = arrayListOf()


    /**
     * Once the view lifecycle is at least CREATED, a new term clears the adapter and reloads with
     * a refresh. The reload is passed `value` because `field` is only assigned afterwards.
     */
    var searchTerm = ""
        set(value) {
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                adapter.removeAll()
                vm.loadPlaylists(value, isRefreshing = true)
            }
            field = value
            if (value == "") {
            }
        }

    // companion helpers
    companion object {
        /**
         * Passes the post through the arguments Bundle so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(post: Post) = PlaylistsDialogFragment().apply {
            arguments = Bundle().apply {
                putParcelable(POST, post)
            }
        }
    }

    // overrides
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Runs after `super` and writes the `@State` fields into the same bundle.
        Bridge.saveInstanceState(this, outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_playlists_dialog, container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restores first so `items` already holds saved playlists when the adapter is created on
        // it below and when the empty check decides on loading.
        Bridge.restoreInstanceState(this, savedInstanceState)

        // view model initialization
        vm = ViewModelProvider(this).get(PlaylistsViewModel::class.java)
        // This is null when the fragment was created without arguments.
        vm.post = arguments?.getParcelable(POST)
        vm.userId = SharedPrefHelper.userId

        // recyclerview initialization
        binding.listener = object : OnEditorAnyActionListener {
            override fun onEditorAction(text: String) {
                // The setter on `searchTerm` starts the reload.
                searchTerm = text
            }
        }
        // The adapter is created on `items`, the list that is saved and restored.
        adapter = PlaylistsAdapter(items, null, this, 0, this)
        // Lets bindings in the layout observe LiveData for as long as the view exists.
        binding.lifecycleOwner = viewLifecycleOwner

        // rv stuff
        binding.rvUsers.adapter = adapter
        binding.rvUsers.layoutManager = LinearLayoutManager(
            binding.rvUsers.context!!,
            RecyclerView.VERTICAL, false
        )

        // view model observers
        vm.playlists.observe(viewLifecycleOwner, object : Observer<List<Playlist>> {
            override fun onChanged(playlists: List<Playlist>) {
                items.isEmpty()
                // New playlists are appended to what the adapter already holds, and a search
                // clears it beforehand.
                adapter.insertAll(playlists, false)
            }
        })

        vm.updatedPlaylist.observe(viewLifecycleOwner, object : Observer<Playlist> {
            override fun onChanged(playlist: Playlist) {
                adapter.update(playlist)
            }
        })

        vm.loadState.observe(viewLifecycleOwner, object : Observer<ApiResponseStatus> {
            override fun onChanged(s: ApiResponseStatus) {
                adapter.setState(s)
            }
        })

        // General responses go through `showApiMessageIfNeed`, while add/remove results below are
        // always shown as a toast.
        vm.apiResponseMessage.observe(viewLifecycleOwner, object : Observer<ApiResponse<Any>> {
            override fun onChanged(response: ApiResponse<Any>) {
                showApiMessageIfNeed(response)
            }
        })

        vm.addOrRemoveApiResponseMessage.observe(viewLifecycleOwner, object : Observer<ApiResponse<Any>> {
            override fun onChanged(response: ApiResponse<Any>) {
                toast(response.message)
            }
        })

        // Loads only when nothing was restored, so recreating the view does not fetch again.
        if (items.isEmpty()) {
            vm.loadPlaylists(searchTerm)
        }
    }

    // Implementations
    override fun retry() {
        // Reloads with the current term but without `isRefreshing`, unlike the search setter.
        vm.loadPlaylists(searchTerm)
    }

    override fun addOrRemovePostFrom(playlist: Playlist) {
        // Only hands the toggle to the view model, which does the work.
        vm.addOrRemoveItemFrom(playlist)
    }
}
