/*
 * Shows a playlist's posts in a vertical list and feeds them to the shared player through
 * mpAccessor. onCreateView builds the binding, view model and adapter, starts the first load, and
 * observes posts, API messages and load state. Each batch of posts is appended to the player queue
 * and to items, and only the first batch starts playback. playlistIdToLoad and items survive
 * recreation through @State, so a restored fragment with items does not load again. The host
 * activity's main views are hidden while the view exists and shown again on destroy.
 */
package com.selrovex.app.view.media

import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.evernote.android.state.State
import com.selrovex.app.R
import com.selrovex.app.databinding.FragmentMediaPlayerBinding
import com.selrovex.app.extenions.pushFragment
import com.selrovex.app.extenions.showApiMessageIfNeed
import com.selrovex.app.listener.MainActivityViewsVisibilityChanger
import com.selrovex.app.listener.Retryable
import com.selrovex.app.view.PostBaseFragment
import com.selrovex.app.view.adapter.MediaPlayerAdapter
import com.selrovex.app.view.adapter.helper.RvItemTouchHelperCallback
import com.selrovex.app.viewmodel.PlaylistItemsViewModel
import com.selrovex.app.viewmodel.PostBaseViewModel
import com.selrovex.core.api.ApiResponse
import com.selrovex.core.api.Post
import com.selrovex.core.media.MediaPlayerService
import com.selrovex.core.type.ApiResponseStatus

class MediaPlayerFragment : PostBaseFragment(), Retryable {
    companion object {
        /**
         * The default of -1 gives a fragment that loads nothing and has pull to refresh turned
         * off.
         */
        fun newInstance(playlistIdToLoad: Long = -1): MediaPlayerFragment {
            val fragment = MediaPlayerFragment()
            fragment.playlistIdToLoad = playlistIdToLoad
            return fragment
        }
    }

    // -1: nothing to load, 0: playlist of verified followed users, otherwise a playlist id
    @State
    var playlistIdToLoad: Long = -1

    /**
     * Holds every post received so far. While it is empty, the next batch counts as the first: it
     * replaces the player queue and may start playback.
     */
    @State
    var items: ArrayList<Post> = arrayListOf()

    private lateinit var binding: FragmentMediaPlayerBinding

    lateinit var adapter:MediaPlayerAdapter

    override lateinit var vm: PostBaseViewModel

    private var mainActivityViewsVisibilityChanger: MainActivityViewsVisibilityChanger? = null

    // Set by a pull to refresh until its posts arrive, so the reload does not restart playback.
    private var isReloading = false

     override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Keeps the screen in portrait, upright or upside down as the sensor reports.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_media_player, container, false)

        vm = ViewModelProvider(this).get(PlaylistItemsViewModel::class.java)

        val displayMetrics = DisplayMetrics()

        // The screen width in pixels goes to the adapter.
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
        }

        // The fragment itself is passed as the Retryable, so the adapter can call retry().
        adapter = MediaPlayerAdapter(
            viewLifecycleOwner,
            displayMetrics.widthPixels,
            MediaPlayerHandler(),
            Handler(), this
        )

        val simpleItemTouchCallback = RvItemTouchHelperCallback(
            adapter
        )
        val itemTouchHelper = ItemTouchHelper(simpleItemTouchCallback)
        itemTouchHelper.attachToRecyclerView(binding.rvMediaPlayer)

        binding.rvMediaPlayer.apply {
            this.adapter = this@MediaPlayerFragment.adapter
            this.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

        }

        // With id 0 the followed-users playlist loads, and with id 42 playlist 42 loads; either
        // load is skipped when restored items exist. With -1 the view model is set to normal
        // status.
        if (playlistIdToLoad > -1) {
            if (items.isEmpty()) loadPlayList()

            binding.refreshLayout.isEnabled = true
        } else {
            (vm as PlaylistItemsViewModel).setNormalStatus()

            binding.refreshLayout.isEnabled = false
        }

        // Clearing items makes the next batch replace the queue, and isReloading keeps that batch
        // from restarting playback.
        binding.refreshLayout.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                items.clear()
                isReloading = true
                loadPlayList(true)
            }
        })

        (vm as PlaylistItemsViewModel).posts.observe(viewLifecycleOwner, object : Observer<List<Post>> {
            override fun onChanged(it: List<Post>) {
                // The last argument is true only for the first batch, or for the first batch after
                // a refresh.
                mpAccessor.appendItems(it, MediaPlayerService.PlaylistTypes.PLAYLIST, items.isEmpty())

                // Only the first batch starts playback, from its first post. An empty batch passes
                // null. A reload replaces the queue without restarting playback.
                if (items.isEmpty() && !isReloading)
                    mpAccessor.play(
                        it.firstOrNull(),
                        MediaPlayerService.PlaylistTypes.PLAYLIST
                    )

                // An empty batch leaves isReloading set, so the next non-empty batch still does
                // not restart playback.
                if (it.isNotEmpty()) isReloading = false
                items.addAll(it)
                binding.refreshLayout.isRefreshing = false


                adapter.notifyDataSetChanged()
            }

        })

        (vm as PlaylistItemsViewModel).apiResponseMessage.observe(viewLifecycleOwner, object :
            Observer<ApiResponse<Any>> {
            override fun onChanged(it: ApiResponse<Any>) {
                showApiMessageIfNeed(it)

                // Stops the refresh spinner when an error or any other API message arrives.
                binding.refreshLayout.isRefreshing = false
            }

        })

        (vm as PlaylistItemsViewModel).loadState.observe(viewLifecycleOwner, object : Observer<ApiResponseStatus> {
            override fun onChanged(it: ApiResponseStatus) {
                // Passes the current load status to the adapter.
                adapter.setState(it)
            }

        })

        // The changer is set in onAttach, which runs before onCreateView.
        mainActivityViewsVisibilityChanger?.hideAll()

        binding.executePendingBindings()

        return binding.root
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)

        // The changer is only set when the host implements the interface. Otherwise the hide and
        // show calls do nothing.
        if (context is MainActivityViewsVisibilityChanger)
            mainActivityViewsVisibilityChanger = context
    }

    override fun onDetach() {
        super.onDetach()

        mainActivityViewsVisibilityChanger = null

    }

    override fun onDestroy() {
        super.onDestroy()
        // onDestroy runs before onDetach clears the reference, so showAll still reaches the
        // activity.
        mainActivityViewsVisibilityChanger?.showAll()
    }

    /**
     * The reload flag is only passed on for a playlist id other than 0.
     */
    private fun loadPlayList(reload: Boolean = false) {
        if (playlistIdToLoad > -1) {
            if (playlistIdToLoad == 0L) {
                (vm as PlaylistItemsViewModel).loadPlaylistOfVerifiedFollowedUsers()
            } else {
                (vm as PlaylistItemsViewModel).loadPlaylist(playlistIdToLoad, reload)
            }
        }
    }

    /**
     * Loads again without clearing items, so the results are appended to what is already shown.
     */
    override fun retry() {
        loadPlayList()
    }

    /**
     * Gives callers outside the fragment access to the private load, always without the reload
     * flag.
     */
    inner class PlaylistHandler {
        fun loadPlaylist() {
            this@MediaPlayerFragment.loadPlayList()
        }
    }

    /**
     * Passed to the adapter. The sleep timer dialog uses the child fragment manager, so it is tied
     * to this fragment.
     */
    inner class MediaPlayerHandler {
        fun showSleepTimer() {
            mpAccessor.showSleepTimerDialog(context, childFragmentManager)
        }

        fun gotoFullScreenMode() {
            this@MediaPlayerFragment.pushFragment(FullScreenVideoPlayerFragment.newInstance())
        }
    }

}
