/*
 * Shows a bottom sheet listing the user's playlists for one post in a horizontal list, loading
 * them through PlaylistsViewModel and presenting them with PlaylistsAdapter. The opener must
 * assign postBaseViewModel before the view is created, because onViewCreated hands it to the view
 * model. If it is missing, the sheet dismisses itself and asks its parent PostBaseFragment to open
 * it again. View model live data feeds the adapter with new pages, single updated playlists and
 * the load state, and also drives toasts. The adapter calls back through
 * PlaylistPostItemActionsHandler to toggle the post in a playlist, create a playlist or edit one.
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
import com.evernote.android.state.State
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.livefront.bridge.Bridge
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentPlaylistsDialogBinding
import com.selrovex.app.extenions.showApiMessageIfNeed
import com.selrovex.app.extenions.toast
import com.selrovex.app.listener.PlaylistPostItemActionsHandler
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.CreateUpdatePlaylistFragment
import com.selrovex.app.view.PostBaseFragment
import com.selrovex.app.view.adapter.PlaylistsAdapter
import com.selrovex.app.viewmodel.PlaylistsViewModel
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.core.Playlist
import com.selrovex.core.api.Post
import com.selrovex.core.listener.OnEditorAnyActionListener
import com.selrovex.core.util.SharedPrefHelper

/**
 * Arguments key under which newInstance stores the post and onViewCreated reads it back.
 */
private const val POST = "post"

class PlaylistsBottomSheetDialog : BottomSheetDialogFragment(), Retryable,
    PlaylistPostItemActionsHandler {
    /**
     * Backing list handed to the adapter, saved and restored through the state saver, so a
     * restored non-empty list skips the first load at the end of onViewCreated.
     */
    @State
    var items: ArrayList<Playlist> = arrayListOf()
    /**
     * Setting a term once the view exists clears the adapter and reloads with that term; earlier,
     * only the field is stored, and the first load in onViewCreated picks it up.
     */
    var searchTerm: String = ""
        set(value) {
            // Guards the reload because adapter and vm are lateinit and only assigned in
            // onViewCreated.
            if (viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                adapter.removeAll()
                vm.loadPlaylists(value, true)
            }
            // Stored after the reload, which already got the new value directly, so retry and
            // later loads reuse it.
            field = value
            if (value == "") {
            }
        }
    private lateinit var adapter: PlaylistsAdapter
    /**
     * Assigned only in newInstance; createNewPlaylist relies on it.
     */
    private lateinit var addNewPlayListRequestListener: AddNewPlayListRequestListener
    private lateinit var binding: FragmentPlaylistsDialogBinding
    /**
     * Public so the opener can set it between newInstance and showing the sheet; onViewCreated
     * checks whether it is initialised to tell a fresh sheet from a recreated one.
     */
    lateinit var postBaseViewModel: PostBaseViewModel
    private lateinit var vm: PlaylistsViewModel

    companion object {

        /**
         * Only the post goes into the arguments Bundle; the listener is kept as a plain field, so a
         * recreated sheet is opened anew by its opener.
         */
        fun newInstance(
            post: Post,
            addNewPlayListRequestListener: AddNewPlayListRequestListener
        ): PlaylistsBottomSheetDialog {
            return PlaylistsBottomSheetDialog().also {
                it.arguments = Bundle().apply {
                    putParcelable(POST, post)
                }
                it.addNewPlayListRequestListener = addNewPlayListRequestListener
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Bridge.saveInstanceState(this, outState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_playlists_dialog,
                container,
                false
            )
        // Wired here because the binding exists from this point on; the button only closes the
        // sheet.
        handleCreateBtn()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Restored first, so the adapter and the final load check see the saved items.
        Bridge.restoreInstanceState(this, savedInstanceState)

        val post = arguments?.getParcelable<Post>(POST)
        // A sheet that the system recreated has lost the view model and listener that its opener
        // handed it, so the opener opens it anew.
        if (!::postBaseViewModel.isInitialized) {
            dismiss()
            (parentFragment as PostBaseFragment).addOrRemoveFromPlaylist(post!!)
            return
        }
        setHeaderTitle(post)

        // Scoped to this fragment, so its data lives as long as the sheet, not the opener.
        vm = ViewModelProvider(this).get(PlaylistsViewModel::class.java)
        vm.apply {
            // postBaseViewModel is assigned by the caller before the view is created.
            postBaseViewModel = this@PlaylistsBottomSheetDialog.postBaseViewModel
            this.post = post
            userId = SharedPrefHelper.getUserId()
        }

        binding.apply {
            listener = object : OnEditorAnyActionListener {
                override fun onEditorAction(query: String) {
                    // Routes the submitted query through the searchTerm setter, which clears and
                    // reloads.
                    searchTerm = query
                }
            }
            handler = this@PlaylistsBottomSheetDialog
        }
        // The sheet is passed in two argument positions, since it implements both Retryable and
        // PlaylistPostItemActionsHandler.
        adapter = PlaylistsAdapter(items, null, this, 0, this)

        binding.lifecycleOwner = viewLifecycleOwner

        binding.rvUsers.apply {
            adapter = this@PlaylistsBottomSheetDialog.adapter
            layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }

        // Each emitted page is appended; clearing for a new search happens earlier, in the
        // searchTerm setter via removeAll.
        vm.playlists.observe(
            viewLifecycleOwner,
            Observer {
                if (items.isEmpty()) {
                }
                adapter.insertAll(it, false)
            }
        )

        // A single changed playlist is replaced in the adapter instead of reloading the whole
        // list.
        vm.updatedPlaylist.observe(
            viewLifecycleOwner,
            Observer { playlist ->
                adapter.update(playlist)
            }
        )

        vm.loadState.observe(
            viewLifecycleOwner,
            Observer { state ->
                adapter.state = state
            }
        )

        vm.apiResponseMessage.observe(
            viewLifecycleOwner,
            Observer { response ->
                showApiMessageIfNeed(response)
            }
        )

        // Add or remove results are always toasted, while general API messages go through
        // showApiMessageIfNeed.
        vm.addOrRemoveApiResponseMessage.observe(
            viewLifecycleOwner,
            Observer { response ->
                toast(response.message)
            }
        )

        // Only a sheet with no items loads here; a restored non-empty list is shown as is.
        if (items.isEmpty())
            vm.loadPlaylists(searchTerm)
    }

    /**
     * Picks the edit title when the post is already in one of the user's playlists, otherwise the
     * add title; a null post leaves the layout's title.
     */
    private fun setHeaderTitle(post: Post?) {
        post?.let {
            val headerTitle =
                if (it.isInUserPlaylists) R.string.edit_playlist else R.string.add_to_playlist
            binding.textViewTitle.setText(headerTitle)
        }
    }

    /**
     * Reloads with the current term without clearing the adapter first, unlike the setter.
     */
    override fun retry() {
        vm.loadPlaylists(searchTerm)
    }

    private fun handleCreateBtn() =
        binding.btnCreate.setOnClickListener {
            dismiss()
        }

    /**
     * The view model decides whether the post is added to or removed from this playlist.
     */
    override fun addOrRemovePostFrom(playlist: Playlist) {
        vm.addOrRemoveItemFrom(playlist)
    }

    /**
     * The opener is notified before the sheet closes, so showing the creation screen is left to
     * the opener.
     */
    override fun createNewPlaylist() {
        addNewPlayListRequestListener.addNewPlaylist()
        dismiss()
    }

    override fun editPlaylist(playlist: Playlist): Boolean {
        // The editor opens as a child of this sheet and shares its postBaseViewModel; the method
        // always returns true.
        CreateUpdatePlaylistFragment.newInstance(playlist).apply {
            postBaseViewModel = this@PlaylistsBottomSheetDialog.postBaseViewModel
            show(childFragmentManager, null)
        }
        return true
    }

    /**
     * Implemented by the opener to start playlist creation when the user asks for a new playlist.
     */
    interface AddNewPlayListRequestListener {
        fun addNewPlaylist()
    }
}
